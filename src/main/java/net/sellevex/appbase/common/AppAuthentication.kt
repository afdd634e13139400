/*
 * Holds the login token as observable LiveData; posting null logs the user out.
 */
package net.sellevex.appbase.common

import androidx.lifecycle.LiveData
import net.sellevex.appbase.network.entity.Token

object AppAuthentication : LiveData<Token>() {

    fun postToken(token: Token?) {
        postValue(token)
    }

    fun isLoggedIn(): Boolean {
        // True only for a non-null, non-empty access token.
        return value?.access_token.isNullOrEmpty().not()
    }

    fun logOut() {
        postToken(null)
    }

    fun init() {

    }

}
