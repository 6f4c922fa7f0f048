/*
 * Holds one friend request row's display text, id, status and tap action.
 */
package app.friends.ui

class FriendRequestItem(
    val title: String?,
    val id: String,
    val status: Int,
    val subtitle: String?,
    val selected: Boolean?,
    val buttonText: String?,
    val onClick: () -> Unit
)
