/*
 * Security settings screen drawn with Compose. onCreate places Greeting inside NightStalkerTheme
 * and a full-size Surface. Greeting shows a top bar titled "账号安全" with a back arrow, followed by
 * two tappable rows. The first row, "修改密码", opens ChangePasswordActivity with a plain
 * startActivity. The second row, "注销账号", opens SignOffActivity through signOffLauncher, so its
 * result returns here and goes to ActivityResultHandler.
 */
package com.zaldevan.yeyu.ui.settings

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zaldevan.yeyu.extensions.ActivityResultHandler
import com.zaldevan.yeyu.ui.compose.theme.NightStalkerTheme

class SecurityActivity : ComponentActivity() {

    /**
     * Registered in a property initializer, so registration happens during construction.
     * registerForActivityResult must be called before the activity reaches STARTED, so moving it
     * into the click handler would throw. The result is handed to an ActivityResultHandler built
     * with this activity and 10.
     */
    val signOffLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 10) as ActivityResultCallback<ActivityResult>
    )

    /**
     * Declared as a member because it calls finishAfterTransition and signOffLauncher on the
     * enclosing activity.
     */
    @Composable
    fun Greeting() {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text("账号安全") },
                    navigationIcon = {
                        IconButton(onClick = { finishAfterTransition() }) {
                            // With a null contentDescription, accessibility services announce no
                            // label for the back button.
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    backgroundColor = Color.White,
                )
            },
            content = {
                Column(Modifier.padding(vertical = 16.dp)) {
                    // Each row is a full-width tap target 64dp high, with its text vertically
                    // centred.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .clickable {
                                // Started without a launcher, so nothing this screen does depends
                                // on how the password screen ends.
                                Intent(this@SecurityActivity, ChangePasswordActivity::class.java)
                                    .apply {
                                        startActivity(this)
                                    }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("修改密码", modifier = Modifier.padding(start = 24.dp))
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(64.dp)
                            .clickable {
                                // Launched through the registered launcher so the sign-off outcome
                                // comes back to ActivityResultHandler rather than being lost.
                                Intent(this@SecurityActivity, SignOffActivity::class.java)
                                    .apply {
                                        signOffLauncher.launch(this)
                                    }
                            },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text("注销账号", modifier = Modifier.padding(start = 24.dp))
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Wrapping in the theme lets MaterialTheme.colors.background resolve to the theme's
            // colors.
            NightStalkerTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    Greeting()
                }
            }
        }
    }
}
