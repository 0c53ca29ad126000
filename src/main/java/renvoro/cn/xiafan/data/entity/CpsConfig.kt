package renvoro.cn.xiafan.data.entity

/** The shop and live settings of AppConfig; no field is read yet. */
class CpsConfig
