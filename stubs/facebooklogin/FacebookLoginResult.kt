package facebooklogin

typealias FacebookLoginResult = com.facebook.login.LoginResult
