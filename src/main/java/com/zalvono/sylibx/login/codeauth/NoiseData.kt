package com.zalvono.sylibx.login.codeauth

/**
 * The key material of an appliance's sign-in (its public and secret keys, random seed and device
 * id), handed on with a login made for that appliance.
 */
class NoiseData(val pk: String?, val sk: String?, val rs: String?, val did: String?)
