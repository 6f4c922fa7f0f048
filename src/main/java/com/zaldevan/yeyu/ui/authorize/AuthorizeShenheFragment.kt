package com.zaldevan.yeyu.ui.authorize

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cdzanni.xyhw.R

/**
 * The real-name check page AuthorizeActivity shows: it hosts the check's steps (nav_authorize),
 * the name and ID number page (AuthorizeIDFragment), then the face check (AuthorizeLivingFragment).
 */
class AuthorizeShenheFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_authorize_shenhe, container, false)
}
