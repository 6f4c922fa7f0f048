package com.zaldevan.yeyu.ui.settings

class VersionFetcher(val activity: AboutActivity) {

    /**
     * Suspends until findVersion returns and hands on its data; VersionPrompt treats a null result as already up to
     * date.
     */
    suspend operator fun invoke() = activity.appService.findVersion().data
}
