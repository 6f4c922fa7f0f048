/*
 * Shows a full-screen Compose canvas painted with one solid color, 0xFF33A0FF, and nothing else. A
 * new ComposeView is built on every onCreateView call, so nothing is kept between view
 * recreations.
 */
package com.zaldevan.yeyu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class HolderFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    Canvas(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // With no size given, the rectangle spans from topLeft to the canvas size.
                        // Starting at Offset.Zero, it therefore covers the whole view.
                        drawRect(Color(0xFF33A0FF), topLeft = Offset.Zero)
                    }
                }
            }
        }
    }

}
