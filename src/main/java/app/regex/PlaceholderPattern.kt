package app.regex

// 占位符
object PlaceholderPattern : Pattern2()
