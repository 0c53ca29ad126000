package app.core

/** State of a WeChat login (see loginByWeChatAndUpdateUserInfo). */
enum class LoginState { LOADING, SUCCESS, FAILURE }
