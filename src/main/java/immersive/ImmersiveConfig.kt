package immersive

typealias ImmersiveConfig = SystemBarsConfig
