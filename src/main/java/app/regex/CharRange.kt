package app.regex

// 字符范围
class CharRange(val from: Char, val to: Char) : Pattern2()
