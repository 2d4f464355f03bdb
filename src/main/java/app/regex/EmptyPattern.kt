package app.regex

// 空模式/空串
object EmptyPattern : Pattern2()
