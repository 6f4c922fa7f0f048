/*
 * A class whose constructor takes an OSSClient but keeps it in no property.
 */
package app.client

import com.alibaba.sdk.android.oss.OSSClient as OssClient

class ClientOnlyHolder(
    client: OssClient
)
