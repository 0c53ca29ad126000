package m7

typealias RequestOptions = dialog.RequestOptions
