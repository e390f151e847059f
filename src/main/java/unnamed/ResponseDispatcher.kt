package unnamed

import android.os.Parcel
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import com.pritedor.now.apps.data.database.AppDatabase_Impl
import `j$`.time.LocalDateTime
import `j$`.util.DesugarCollections
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.TimeUnit

// Multi-purpose callback whose behaviour depends on [kind] and on the object held in [target].
class ResponseDispatcher : AuthResultCallback, ClientCall, CacheEntry, MessageInfoSource, ValueProvider, SplitStrategy {
    val kind: Int
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> this.target = HashMap<Any?, Any?>()
            13 -> {}
            else -> this.target = ArrayList<Any?>()
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(list: ArrayList<*>) {
        this.kind = 5
        this.target = if (!list.isEmpty()) {
            DesugarCollections.unmodifiableList(list)
        } else {
            Collections.EMPTY_LIST
        }
    }

    companion object {
        fun fromJson(array: JSONArray?): ResponseDispatcher {
            if (array == null || array.length() == 0) {
                return ResponseDispatcher(ArrayList<Any?>())
            }
            val list = ArrayList<ProviderUserInfo>()
            for (i in 0 until array.length()) {
                val obj: JSONObject? = array.getJSONObject(i)
                val user: ProviderUserInfo
                if (obj == null) {
                    user = ProviderUserInfo()
                } else {
                    val federatedId = TextUtil.emptyToNull(obj.optString("federatedId"))
                    val displayName = TextUtil.emptyToNull(obj.optString("displayName"))
                    val photoUrl = TextUtil.emptyToNull(obj.optString("photoUrl"))
                    val providerId = TextUtil.emptyToNull(obj.optString("providerId"))
                    val phoneNumber = TextUtil.emptyToNull(obj.optString("phoneNumber"))
                    val email = TextUtil.emptyToNull(obj.optString("email"))
                    user = ProviderUserInfo()
                    user.federatedId = federatedId
                    user.displayName = displayName
                    user.photoUrl = photoUrl
                    user.providerId = providerId
                    user.extraData = null
                    user.phoneNumber = phoneNumber
                    user.email = email
                }
                list.add(user)
            }
            return ResponseDispatcher(list)
        }

        fun ofIndex(i: Int): ResponseDispatcher {
            return ResponseDispatcher(ByteArrayHolder.copyOf(ByteArrays.create(i)), 3)
        }
    }

    override fun onStatus(status: Status) {
        val response = target as AuthOperation
        var s = status
        val msg = s.b
        // Map known server error messages to their specific status codes
        if (msg != null) {
            if (msg.contains("MISSING_MFA_PENDING_CREDENTIAL")) {
                s = Status(17081, null, null, null)
            } else if (msg.contains("MISSING_MFA_ENROLLMENT_ID")) {
                s = Status(17082, null, null, null)
            } else if (msg.contains("INVALID_MFA_PENDING_CREDENTIAL")) {
                s = Status(17083, null, null, null)
            } else if (msg.contains("MFA_ENROLLMENT_NOT_FOUND")) {
                s = Status(17084, null, null, null)
            } else if (msg.contains("ADMIN_ONLY_OPERATION")) {
                s = Status(17085, null, null, null)
            } else if (msg.contains("UNVERIFIED_EMAIL")) {
                s = Status(17086, null, null, null)
            } else if (msg.contains("SECOND_FACTOR_EXISTS")) {
                s = Status(17087, null, null, null)
            } else if (msg.contains("SECOND_FACTOR_LIMIT_EXCEEDED")) {
                s = Status(17088, null, null, null)
            } else if (msg.contains("UNSUPPORTED_FIRST_FACTOR")) {
                s = Status(17089, null, null, null)
            } else if (msg.contains("EMAIL_CHANGE_NEEDS_VERIFICATION")) {
                s = Status(17090, null, null, null)
            }
        }
        if (response.responseType == 8) {
            response.resultSet = true
            throw NullPointerException()
        }
        val callback = response.statusListener
        if (callback != null) {
            callback.notifyStatus(s)
        }
        response.setFailure(s)
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?, u: Any?) {
        val taskSource = u as TaskCompletionSource<Any?>?
        when (kind) {
            2 -> {
                val service: BaseServiceProxy = (t as BinderClient).getService() as AuthServiceProxy
                val request = target as AuthRequest
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                ParcelHelper.version
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                try {
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                taskSource!!.setResult(null)
            }
            else -> {
                val callbacks = t as ServiceClient
                val service: BaseServiceProxy = callbacks.getService() as SignInServiceProxy
                val params = target as SignInRequest?
                val callback = TaskResultCallback(params, taskSource)
                val parcel = service.obtainData()
                ParcelWriter.writeBinder(parcel, callback)
                service.transactOneWay(parcel, 27)
            }
        }
    }

    override fun onResult(t: ResultPair) {
        val status = t.first as Status?
        val newResult = t.second as ResultDetails?
        val operation = target as AuthOperation
        val callback = operation.statusListener
        if (callback != null) {
            callback.notifyStatus(status)
        }
        operation.failureData = newResult
        val cb = operation.statusListener
        if (cb != null) {
            cb.notifyStatus(status)
        }
        operation.setFailure(status)
    }

    override fun findAll(input: TextSplitter, source: CharSequence): Iterator<*> {
        val holder = target as PatternHolder
        val group = MatcherWrapper(holder.pattern.matcher(source))
        return SplitIterator(input, source, group, 0)
    }

    override fun setResponse(response: AuthResponse?, callback: AuthExtraResponse?) {
        val operation = target as AuthOperation
        val currentType = operation.responseType
        val typeValid = currentType == 2
        Checks.checkState("Unexpected response type: $currentType", typeValid)
        operation.response = response
        operation.extraResponse = callback
        operation.dispatchSuccess()
        Checks.checkState("no success or failure set on method implementation", operation.resultSet)
    }

    override fun onActivityResult(result: Any?) {
        val activity = target as ProxyBillingActivityV2
        val activityResult = result as ActivityResultData
        val resultData = activityResult.data
        val billingResponse = BillingHelper.responseFromIntent(resultData, "ProxyBillingActivityV2").responseCode
        val resultReceiver = activity.L
        resultReceiver?.send(billingResponse, resultData?.extras)
        val resultCode = activityResult.resultCode
        if (resultCode != -1 || billingResponse != 0) {
            BillingHelper.logWarning("ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $billingResponse")
        }
        activity.finish()
    }

    override fun requireSecondFactor(challenge: MultiFactorChallenge?) {
        val response = target as AuthOperation
        response.pendingChallenge = challenge
        response.setFailure(AuthErrors.statusFor("REQUIRES_SECOND_FACTOR_AUTH"))
    }

    // Marks the challenge with the given id as completed now, or clears its completion time.
    suspend fun setChallengeCompleted(id: Long, completed: Boolean): Result<Unit> {
        val repository = target as ChallengeRepository
        val completedAt = if (completed) {
            LocalDateTime.now()
        } else {
            null
        }
        val query = ChallengeQuery(null, IdFilter(id), 1)
        val challenges = repository.query(query)
        val challenge = (challenges as List<*>).firstOrNull() as Challenge?
        if (challenge == null) {
            return Result.failure(Exception("Challenge not found"))
        }
        val updated = Challenge.withCompletedAt(challenge, completedAt)
        val dao = repository.dao
        val entity = ChallengeMapper.toEntity(updated)
        RoomHelper.performBlocking(dao.database as AppDatabase_Impl, false, true, ChallengeDaoBlock(1, dao, entity))
        return Result.success(Unit)
    }

    override fun get(): Any? {
        val provider = target as ValueProvider
        val coroutine = provider.get() as SchedulerHolder
        val task = ScheduledActions.DEFAULT
        val backgroundTask = BackgroundTask(task)
        val scheduled = coroutine.executor.schedule(backgroundTask, 10000L, TimeUnit.MILLISECONDS)
        return ScheduledTaskHandle(backgroundTask, scheduled)
    }

    override fun setProvider(provider: ProviderResponse?) {
        val operation = target as AuthOperation
        operation.providerResponse = provider
        operation.dispatchSuccess()
        Checks.checkState("no success or failure set on method implementation", operation.resultSet)
    }

    override fun onComplete(status: Status, response: FailureDetails?) {
        val s = status
        val operation = target as AuthOperation
        val type = operation.responseType
        val typeValid = type == 2
        Checks.checkState("Unexpected response type $type", typeValid)
        val callback = operation.statusListener
        if (callback != null) {
            callback.notifyStatus(s)
        }
        operation.failureData = response
        val cb = operation.statusListener
        if (cb != null) {
            cb.notifyStatus(s)
        }
        operation.setFailure(s)
    }

    override fun setResponseType(response: AuthResponse?) {
        val operation = target as AuthOperation
        val currentType = operation.responseType
        val typeValid = currentType == 1
        Checks.checkState("Unexpected response type: $currentType", typeValid)
        operation.response = response
        operation.dispatchSuccess()
        Checks.checkState("no success or failure set on method implementation", operation.resultSet)
    }

    fun createSession(sql: String, readSql: Boolean): Session {
        val creationExtras = target as SessionOptions
        return Session(sql, creationExtras, readSql)
    }

    @Suppress("UNCHECKED_CAST")
    override fun messageInfoFor(clazz: Class<*>): MessageDescriptor? {
        var result: MessageInfoSource
        for (i in 0 until 2) {
            result = (target as Array<MessageInfoSource>)[i]
            if (result.isSupported(clazz)) {
                return result.messageInfoFor(clazz)
            }
        }
        Errors.unsupported("No factory is available for message type: ${clazz.name}")
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun isSupported(clazz: Class<*>): Boolean {
        for (i in 0 until 2) {
            if ((target as Array<MessageInfoSource>)[i].isSupported(clazz)) {
                return true
            }
        }
        return false
    }
}
