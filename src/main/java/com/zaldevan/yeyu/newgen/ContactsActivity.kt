/*
 * Shows a screen whose whole content is the activity_contacts layout, inflated once on creation.
 */
package com.zaldevan.yeyu.newgen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cdzanni.xyhw.R

class ContactsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts)
    }
}
