/*
 * Kodein type token that keeps FriendRequestDao's type at runtime.
 */
package app.di

import app.friend.data.FriendRequestDao
import org.kodein.type.TypeReference

internal class ServiceTypeToken : TypeReference<FriendRequestDao>()
