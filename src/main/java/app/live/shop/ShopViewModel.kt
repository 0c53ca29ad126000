package app.live.shop

typealias ShopViewModel = cps.shop.viewmodel.ShopViewModel
