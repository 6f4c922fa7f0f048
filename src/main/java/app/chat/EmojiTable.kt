/*
 * Holds two static lookup tables: index characters, and an ordered list pairing bracketed text
 * tokens with emoji drawables. Nothing here links the two tables, and both are val properties that
 * are never reassigned.
 */
package app.chat

import com.cdzanni.xyhw.R

object EmojiTable {
    /**
     * There are twenty-nine entries: '#', '☆' and '*' come first, then the letters A to Z in
     * order.
     */
    val symbols = arrayOf(
        '#', '☆', '*', 'A', 'B', 'C', 'D', 'E', 'F', 'G',
        'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q',
        'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    )
    /**
     * There are sixty pairs, and each pair's list position equals the two-digit number in its
     * drawable name: position 0 is emoji_00 and position 59 is emoji_59. The square brackets are
     * part of each token string. Reordering entries changes which drawable a given position
     * yields.
     */
    val emojis = listOf(
        "[微笑]" to R.drawable.emoji_00, "[撇嘴]" to R.drawable.emoji_01, "[色]" to R.drawable.emoji_02, "[发呆]" to R.drawable.emoji_03, "[得意]" to R.drawable.emoji_04,
        "[流泪]" to R.drawable.emoji_05, "[害羞]" to R.drawable.emoji_06, "[闭嘴]" to R.drawable.emoji_07, "[睡]" to R.drawable.emoji_08, "[大哭]" to R.drawable.emoji_09,
        "[尴尬]" to R.drawable.emoji_10, "[发怒]" to R.drawable.emoji_11, "[调皮]" to R.drawable.emoji_12, "[呲牙]" to R.drawable.emoji_13, "[惊讶]" to R.drawable.emoji_14,
        "[难过]" to R.drawable.emoji_15, "[酷]" to R.drawable.emoji_16, "[冷汗]" to R.drawable.emoji_17, "[抓狂]" to R.drawable.emoji_18, "[吐]" to R.drawable.emoji_19,
        "[偷笑]" to R.drawable.emoji_20, "[愉快]" to R.drawable.emoji_21, "[白眼]" to R.drawable.emoji_22, "[傲慢]" to R.drawable.emoji_23, "[饥饿]" to R.drawable.emoji_24,
        "[困]" to R.drawable.emoji_25, "[惊恐]" to R.drawable.emoji_26, "[流汗]" to R.drawable.emoji_27, "[憨笑]" to R.drawable.emoji_28, "[悠闲]" to R.drawable.emoji_29,
        "[奋斗]" to R.drawable.emoji_30, "[咒骂]" to R.drawable.emoji_31, "[疑问]" to R.drawable.emoji_32, "[嘘]" to R.drawable.emoji_33, "[晕]" to R.drawable.emoji_34,
        "[疯了]" to R.drawable.emoji_35, "[衰]" to R.drawable.emoji_36, "[骷髅]" to R.drawable.emoji_37, "[敲打]" to R.drawable.emoji_38, "[再见]" to R.drawable.emoji_39,
        "[擦汗]" to R.drawable.emoji_40, "[抠鼻]" to R.drawable.emoji_41, "[鼓掌]" to R.drawable.emoji_42, "[糗大了]" to R.drawable.emoji_43, "[坏笑]" to R.drawable.emoji_44,
        "[左哼哼]" to R.drawable.emoji_45, "[右哼哼]" to R.drawable.emoji_46, "[哈欠]" to R.drawable.emoji_47, "[鄙视]" to R.drawable.emoji_48, "[委屈]" to R.drawable.emoji_49,
        "[快哭]" to R.drawable.emoji_50, "[阴险]" to R.drawable.emoji_51, "[亲亲]" to R.drawable.emoji_52, "[吓]" to R.drawable.emoji_53, "[可怜]" to R.drawable.emoji_54,
        "[菜刀]" to R.drawable.emoji_55, "[西瓜]" to R.drawable.emoji_56, "[啤酒]" to R.drawable.emoji_57, "[篮球]" to R.drawable.emoji_58, "[乒乓]" to R.drawable.emoji_59
    )
}
