package app.dialog

typealias DialogConfig = config.DialogConfig
