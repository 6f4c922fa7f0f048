package app.client

import oss.OssClient

/**
 * The client parameter is not declared with val, so the class keeps no state.
 */
class ClientOnlyHolder(
    client: OssClient
)
