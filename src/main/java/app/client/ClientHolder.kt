/*
 * A class whose constructor takes an Android Context and an OSSClient but stores neither.
 */
package app.client

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient as OssClient

class ClientHolder(
    context: Context,
    client: OssClient
)
