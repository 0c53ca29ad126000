package viewmodel

typealias ShopViewModel = cps.shop.viewmodel.ShopViewModel
