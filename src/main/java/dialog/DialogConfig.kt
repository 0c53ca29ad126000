package dialog

typealias DialogConfig = config.DialogConfig
