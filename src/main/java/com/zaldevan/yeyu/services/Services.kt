package com.zaldevan.yeyu.services

import app.services.BillApi
import app.services.CircleApi
import app.services.EnvelopeApi
import app.services.FileApi
import app.services.GroupApi
import app.services.NoticeApi
import app.services.PayApi
import app.services.SandPayApi
import app.services.ServiceApi
import app.services.UserApi

// The screens name the backend's APIs by these names; each is the app.services API of that area.
typealias AccountService = UserApi
typealias AppService = NoticeApi
typealias BillService = BillApi
typealias CircleService = CircleApi
typealias EnvelopService = EnvelopeApi
typealias FileService = FileApi
typealias FriendService = GroupApi
typealias OptionalService = ServiceApi
typealias PayService = PayApi
typealias SandService = SandPayApi
