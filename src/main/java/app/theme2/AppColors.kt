package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * 常用颜色配置文件
 */
object AppColors {
    // Unused palette entries, still created
    init {
        Color(0xFFBB86FC)
        Color(0xFF6200EE)
        Color(0xFF3700B3)
    }

    /** 主要颜色 **/
    val primaryColor = Color(0xFF03BBFF)  // 主色
    val secondaryColor = Color(0xFF55BD88) // 次色
    val backgroundColor = Color(0xFF333333)  // 背景色
    val surfaceColor = Color(0xFF363434) // 表面色
    /**
     * Alpha 0x8A is 138/255, so this is black at about 54% opacity.
     */
    val onPrimaryColor = Color(0x8A000000) // 主色上的文字或内容色
    val errorColor = Color(0xFF999999)    // 错误色
}
