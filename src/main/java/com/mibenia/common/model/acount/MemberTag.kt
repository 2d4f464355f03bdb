/*
 * Holds one member tag record; every field is nullable, so a value absent from the source stays
 * null instead of failing construction.
 */
package com.mibenia.common.model.acount

data class MemberTag (
    /**
     * ID
     */
    val creatId: Int?,
    /**
     * 创建时间
     */
    val createTime: String?,
    /**
     * 主键id
     */
    val id: Int?,
    /**
     * 标签类型名称
     */
    val name: String?,
    /**
     * 状态
     */
    val type: Int?,
    /**
     * 修改人id
     */
    val updateId: Int?,
    /**
     * 修改时间
     */
    val updateTime: String?,
) {

}
