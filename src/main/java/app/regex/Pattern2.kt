package app.regex

// 抽象语法树基类
sealed class Pattern2
