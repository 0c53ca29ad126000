package request

typealias RequestOptions = dialog.RequestOptions
