/*
 * Adds no fields, so the body holds only ApiRequest's common fields.
 */
package com.nortara.core.data.request

class UserInfoRequest : ApiRequest()
