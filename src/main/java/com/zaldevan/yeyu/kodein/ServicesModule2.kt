/*
 * Binds ten service API interfaces as Kodein singletons, each built by the container's
 * RetrofitHelper from that interface's class, so any container importing this module must also
 * bind RetrofitHelper.
 */
package com.zaldevan.yeyu.kodein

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
import com.zaldevan.yeyu.services.RetrofitHelper
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

val servicesModule2 = DI.Module(name = "servicesModule2") {

    // Singletons are created on first retrieval and then reused for the container's lifetime, so
    // all UserApi consumers share one object; the same holds below.
    bind<UserApi>() with singleton {
        instance<RetrofitHelper>().getService(UserApi::class.java)
    }

    bind<FileApi>() with singleton {
        instance<RetrofitHelper>().getService(FileApi::class.java)
    }

    bind<ServiceApi>() with singleton {
        instance<RetrofitHelper>().getService(ServiceApi::class.java)
    }

    bind<GroupApi>() with singleton {
        instance<RetrofitHelper>().getService(GroupApi::class.java)
    }

    bind<EnvelopeApi>() with singleton {
        instance<RetrofitHelper>().getService(EnvelopeApi::class.java)
    }

    bind<BillApi>() with singleton {
        instance<RetrofitHelper>().getService(BillApi::class.java)
    }

    bind<NoticeApi>() with singleton {
        instance<RetrofitHelper>().getService(NoticeApi::class.java)
    }

    bind<PayApi>() with singleton {
        instance<RetrofitHelper>().getService(PayApi::class.java)
    }

    bind<CircleApi>() with singleton {
        instance<RetrofitHelper>().getService(CircleApi::class.java)
    }

    // RetrofitHelper is looked up inside the block, so it is resolved only when SandPayApi is
    // first requested, not when the module is imported.
    bind<SandPayApi>() with singleton {
        instance<RetrofitHelper>().getService(SandPayApi::class.java)
    }
}
