package systembar

typealias SystemBarConfig = immersive.SystemBarsConfig
