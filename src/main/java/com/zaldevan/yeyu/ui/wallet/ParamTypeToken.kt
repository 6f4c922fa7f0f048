/*
 * Kodein type reference that captures SandPayApi as a generic type token.
 */
package com.zaldevan.yeyu.ui.wallet

import app.services.SandPayApi
import org.kodein.type.TypeReference

internal class ParamTypeToken : TypeReference<SandPayApi>()
