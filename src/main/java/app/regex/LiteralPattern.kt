package app.regex

// 字面量
class LiteralPattern(val value: String) : Pattern2()
