/*
 * Gets TestVm from the Koin container that MyApplication starts and checks by reflection that its
 * api field is a Retrofit service proxy. It then runs testCall against a host that cannot be
 * reached, waits for the one coroutine it launched to finish, and expects no uncaught throwable.
 */
package com.calleto.guguliulanqicc.net

import androidx.lifecycle.viewModelScope
import com.calleto.guguliulanqicc.Screens
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Job 25: the view model from the Koin that MyApplication starts. */
@RunWith(RobolectricTestRunner::class)
class TestVmTest {

    @Test
    fun testVmResolvesWithRetrofitApiAndSwallowsFailure() {
        val koin = GlobalContext.get()
        val vm = koin.get<TestVm>()
        // api is private, so it is read by reflection.
        val api = TestVm::class.java.getDeclaredField("api").apply { isAccessible = true }.get(vm) as TYApi
        // A Retrofit service is a proxy whose handler comes from Retrofit.
        assertTrue(Proxy.isProxyClass(api.javaClass))
        assertTrue(Proxy.getInvocationHandler(api).javaClass.name.startsWith("retrofit2."))

        // backend.example is reachable nowhere here: the call fails and the failure is swallowed.
        val uncaught = Screens.uncaughtDuring {
            vm.testCall(RuntimeEnvironment.getApplication())
            val job = vm.viewModelScope.coroutineContext[Job]!!
            // testCall starts exactly one child job in viewModelScope, and the wait below ends
            // once that job is gone.
            assertEquals(1, job.children.count())
            Screens.waitFor(20) { job.children.none() }
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }
}
