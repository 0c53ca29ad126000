package renvoro.cn.xiafan.data.entity

/** A signed auto-renew contract; no field is read yet. */
class PaidSigned
