/*
 * Groups unrelated helpers behind one stateless class that implements several callback and adapter
 * interfaces, many of them no-ops or pass-throughs. The companion adds standalone utilities:
 * reading and checking a server clock header, deleting marked spans around an editor cursor,
 * mapping challenge models to records, and looking up icons by code. Instance methods cover a
 * job-table SQL update, rewrapping registrar components, Google ID sign-in through a credential
 * request, level-gated logging, and fetching an installation id with its auth token. The
 * server-time helpers return either a value or an ErrorResult instead of throwing.
 */
package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.util.Log
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.components.ComponentRegistrar
import com.pritedor.now.apps.presentation.activities.backupActivity.signIn.CredentialManagerHelper.Companion.CredentialManagerException
import com.habitnow.R
import java.io.Serializable
import java.nio.ByteBuffer
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executor

class AppHelpers : ActionHandler2,
    ByteWrapper, Resolver, ResultTransformer, SettingsListener, StreamEncoder, DatabaseMigrator,
    HabitStatsUpdater {
  /**
   * Names ByteBuffer as the type that wrap produces; ByteBuffer.wrap shares the given array rather
   * than copying it.
   */
  override val dataClass: Class<ByteBuffer> get() = ByteBuffer::class.java

  override fun wrap(bytes: ByteArray): ByteBuffer = ByteBuffer.wrap(bytes)

  override fun transform(data: DataHolder?, options: TransformOptions?): DataHolder? = data

  @Suppress("deprecation")
  @Throws(PackageManager.NameNotFoundException::class)
  fun getPackageSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
    val packageInfo =
      pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
    return packageInfo.signatures
  }

  override fun shouldSkip(item: MenuModel?): Boolean = false

  override fun onItemChanged(
    item: MenuModel?,
    immediate: Boolean
  ) {
  }

  override fun toString(o: Any): Any = o.toString()

  /**
   * Looks up the Executor registered under the ExecutorQualifier type and adapts it into a
   * dispatcher.
   */
  override fun apply(env: SubscriptionManager): Any =
    DispatcherFactory.fromExecutor(
      env.getInstance(TypeToken(ExecutorQualifier::class.java, Executor::class.java)) as Executor
    )

  companion object {
    // The class has no fields, so these six instances behave identically and differ only in
    // identity.
    val firstInstance: AppHelpers =
      AppHelpers()
    val secondInstance: AppHelpers =
      AppHelpers()
    val thirdInstance: AppHelpers =
      AppHelpers()
    val fourthInstance: AppHelpers =
      AppHelpers()
    val fifthInstance: AppHelpers =
      AppHelpers()
    val sixthInstance: AppHelpers =
      AppHelpers()

    // Linear scan that returns the first entry whose code matches, or null when no entry does.
    fun findByCode(statsid: Int): IconResource? {
      for (i in IconResource.entries) if ((i.code == statsid)) return i
      return null

    }

    // Returns the server's Instant, or an ErrorResult describing why it could not be read
    fun getServerTime(response: Response2): Serializable {
      try {
        // A missing header yields an ErrorResult with one fixed message, and an unparsable value
        // yields a different one, so callers can tell the two cases apart by message.
        val string = response.rawResponse.headers.get("Server-Time")
        if (string == null) {
          return ErrorResult(Exception("Server-Time header not found"))
        }
        val instant = try {
          // Instant.parse expects an ISO-8601 instant with a zone designator; anything else is
          // treated as invalid rather than thrown.
          Instant.parse(string)
        } catch (_: Exception) {
          null
        }

        return if (instant != null) {
          instant
        } else {
          ErrorResult(Exception("Invalid server time format"))
        }
      } catch (e: Exception) {
        // Only failures outside parsing, such as reading the headers, reach here and are logged
        // before being returned.
        Log.d("com.habitnow.debug", "Error getting server time " + e)
        return ErrorResult(e)
      }
    }

    // Removes whole marked spans that the deletion range around the cursor reaches into
    fun deleteSpanAtSelection(connection: ObservingInputConnection, content: Editable?, beforeLength: Int, afterLength:Int, codePointBased:Boolean):Boolean{

      if (content == null){
        return false
      }

      if (beforeLength < 0 || afterLength < 0) {
        return false
      }

      var start = Selection.getSelectionStart(content)
      var end = Selection.getSelectionEnd(content)

      // Only acts on a collapsed cursor; a selected range or a missing selection returns false
      // without editing.
      if(start == -1 || end == -1 || start != end){
        return false
      }

      if(codePointBased){

        // In this branch beforeLength counts code points, not chars, so a surrogate pair counts as
        // one.
        var charsToDelete = Math.max(beforeLength,0)

        val lengthBefore = content.length

        // -1 marks an unpaired surrogate or an invalid position
        var newStart = -1

        if (start >= 0 && lengthBefore >= start && charsToDelete >= 0) {

          var low = false

          // Walks left one char per step. A low surrogate sets low, and the next char must be its
          // high surrogate to count as one code point; a lone high surrogate, or a low without its
          // high, stops the walk with newStart still -1. Example: "a" plus an emoji at indices
          // 1-2, cursor at 3, beforeLength 1: index 2 is low, index 1 is high, the count reaches 0
          // and newStart becomes 1.
          while (true) {

            if (charsToDelete == 0) {
              newStart = start
              break
            }

            start--

            if (start < 0) {
              // Running off the start of the text is accepted unless a low surrogate is still
              // waiting for its pair.
              if (!low) {
                newStart = 0
              }
              break
            }


            val c = content[start]


            if (low) {
              if (!c.isHighSurrogate()) {
                break
              }
              charsToDelete--
              low = false
            } else if (!c.isSurrogate()) {
              charsToDelete--
            } else if (c.isHighSurrogate()) {
              break
            } else {
              low = true
            }

          }
        }

        start = newStart

        // Mirror walk to the right for afterLength code points, advancing end past each counted
        // char.
        charsToDelete = Math.max(afterLength,0)

        val lengthAfter = content.length

        var newEnd = -1

        if (end >= 0 && lengthAfter >= end && charsToDelete >= 0) {

          var high = false

          while (true) {

            if (charsToDelete == 0) {
              newEnd = end
              break
            }

            // Reaching the end of the text clamps to its length unless a high surrogate is left
            // without its low partner.
            if (end >= lengthAfter) {
              if (!high) {
                newEnd = lengthAfter
              }
              break
            }


            val c = content[end]


            if (high) {
              if (!c.isLowSurrogate()) {
                break
              }
              charsToDelete--
              end++
              high = false
            } else if (!c.isSurrogate()) {
              charsToDelete--
              end++
            } else if (c.isLowSurrogate()) {
              break
            } else {
              end++
              high = true
            }


          }
        }

        end = newEnd

        // One of the walks hit an unpaired surrogate, so nothing is deleted.
        if(start == -1 || end == -1){
          return false
        }


      }
      else{
        // Char-based counts are clamped to the text bounds, e.g. cursor 2 with beforeLength 5
        // gives start 0.
        start = (start - beforeLength).coerceAtLeast(0)
        end = (end + afterLength).coerceAtMost(content.length)
      }

      // Only SpanMarker spans overlapping the computed range matter; with none, the text is left
      // untouched.
      val spans = content.getSpans(start, end, SpanMarker::class.java)

      if (spans == null || spans.isEmpty())
      {
        return false
      }

      var startDel = start
      var endDel = end

      // The range grows to cover every overlapping span completely, so no span is left
      // half-deleted. Example: range 9..10 touching a span at 5..12 deletes 5..12.
      for (span in spans) {
        val spanStart = content.getSpanStart(span)
        val spanEnd = content.getSpanEnd(span)

        startDel = kotlin.math.min(spanStart, startDel)
        endDel =  kotlin.math.max(spanEnd, endDel)
      }

      val length = content.length
      val delStart = kotlin.math.max(startDel, 0)
      val delEnd = kotlin.math.min(endDel, length)

      // Wrapping the delete in a batch edit on the connection groups it as one edit.
      connection.beginBatchEdit()
      content.delete(delStart, delEnd)
      connection.endBatchEdit()

      return  true
    }

    // Yields true or false when the header is readable, otherwise an ErrorResult carrying the
    // cause.
    fun isServerTimeInSync(response: Response2): Serializable {
      try {
        val serverTimeResult = getServerTime(response)
        ResultChecks.throwIfFailure(serverTimeResult)
        // Any exception here, whether raised by the failure check or by the cast, is returned
        // wrapped in an ErrorResult.
        val serverTime = serverTimeResult as Instant
        // The comparison is strict and symmetric: a client clock 3,599,999 ms ahead or behind
        // passes, 3,600,000 ms fails.
        val clientTime =
          Instant.now()
        // at most one hour of clock difference is accepted
        return Math.abs(clientTime.toEpochMilli() - serverTime.toEpochMilli()) < 60 * 60 * 1000L
      } catch (e: Exception) {
        return ErrorResult(e)
      }
    }

    fun convertToRecord(app: ActivityChallenge): ActivityChallengeRecord? {
      // Each reward variant is flattened to a Double; integer values widen exactly, decimal ones
      // pass through, and the variant is kept separately as reward.type.
      val rewardCodeValue = when (val reward = app.reward) {
        is CountReward -> reward.value.toDouble()
        is TimeReward -> reward.value.toDouble()
        is StepReward -> reward.value.toDouble()
        is DecimalReward -> reward.value
      }

      return ActivityChallengeRecord(
        app.id,
        app.title,
        app.kind.code,
        app.icon.key,
        rewardCodeValue,
        app.reward.type,
        app.description,
        app.dateTime?.toString()
      )
    }
  }

  override fun resetLastEnqueueTime(db: SupportDatabase) {
    // Only rows whose last_enqueue_time is exactly 0 are rewritten to -1; other values are
    // unchanged, so running it again has no further effect.
    db.execSQL(
      "UPDATE WorkSpec SET `last_enqueue_time` = -1 " +
        "WHERE `last_enqueue_time` = 0")
    }

  override fun handleEvent(
    call: WorkProgressUpdater,
    agentContext: HabitTask?,
    componentIndex: Int
  ) {
  }

  override fun handleStart(call: WorkProgressUpdater, agentContext: HabitTask?) {
  }

  override fun handleClose(call: WorkProgressUpdater) {
  }

  /**
   * Rebuilds the registrar's list in order, giving each named component a ListDialogCallback built
   * from the constant 10, the name and the original component as its factory; unnamed components
   * are kept as they are.
   */
  fun getComponents(orig: ComponentRegistrar): List<RegistrarComponent<*>> {
    val updated = mutableListOf<RegistrarComponent<*>>()
    for (comp in orig.components) {
      val depOpt = comp.name
      if (depOpt != null) {
        val addInjector = ListDialogCallback(10, depOpt, comp)
        val newComp = RegistrarComponent(
          depOpt,
          comp.providedInterfaces,
          comp.dependencies,
          comp.instantiation,
          comp.type,
          addInjector,
          comp.publishedEvents
        )
        updated.add(newComp)
      } else {
        updated.add(comp)
      }
    }
    return updated
  }

  @Throws(CredentialManagerException::class)
  suspend fun signInWithGoogle(activityContext: Activity): Any? {
    try {
      // Requests a single option built from the web client id resource and a fresh random UUID
      // string on each call.
      val credentialManager = DefaultKeyTemplate()
      val idTokenOption =
        emptyList<CredentialRequestBuilder>().toMutableList()
          .apply {
            add(
              CredentialRequestBuilder(
                activityContext.getString(R.string.default_web_client_id),
                UUID.randomUUID()
                  .toString(),
            ),
          )
         }
      val option = SignInRequest(CollectionUtils.toList(idTokenOption))
      val request = option
      val result = credentialManager.getCredential(
        activityContext,
        request
      )
      val credential = result.credential
      // Only a custom credential of the Google ID token type is parsed; any other credential, or a
      // token that fails to parse, is logged and yields null rather than an exception.
      if (credential is CustomCredentialData) {
        if (credential.type ==
          "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
          try {
            val googleIdTokenCredential = GoogleIdTokenParser.createFrom(credential.data as Bundle)
            return googleIdTokenCredential
          } catch (e: GoogleIdTokenParsingException){
            Log.e("com.habitnow.error", "Received an invalid google id token response", e)
            return null
          }
        }else{
          Log.e("com.habitnow.error", "Unexpected type of credential")
          return null
        }
      }else{
        Log.e("com.habitnow.error", "Unexpected type of credential")
        return null
      }
    }catch (_: Exception){
      throw CredentialManagerException("Error on signIn")
    }
  }

  /**
   * Levels at or above 4 (Log.INFO) always pass, so logWarning always logs; VERBOSE (2) and DEBUG
   * (3) log only when Log.isLoggable enables them for the tag.
   */
  fun isLoggable(level: Int): Boolean =
    4 <= level || Log.isLoggable("FirebaseCrashlytics", level)

  fun logVerbose(msg: String) {
    if (isLoggable(Log.VERBOSE)) {
      Log.v(
        "FirebaseCrashlytics", msg,
        null
      )
    }
  }

  fun logWarning(msg: String, t: Exception?) {
    if (isLoggable(Log.WARN)) {
      Log.w(
        "FirebaseCrashlytics", msg,
        t
      )
    }
  }

  fun logDebug(msg: String) {
    if (isLoggable(Log.DEBUG)) {
      Log.d(
        "FirebaseCrashlytics", msg,
        null
      )
    }
  }

  /**
   * Each lookup fails independently: a token failure leaves an empty token, and an id failure or
   * null id leaves an empty id, so details are returned even when both lookups fail.
   */
  suspend fun fetchSessionDetails(sessionsSubscriberProvider: InstallationsProvider): InstallationDetails {
    var authToken: String
    try {
      authToken =
        TaskAwaiter.awaitResult((sessionsSubscriberProvider as InstallationsClient).fetchAuthToken()).token
    } catch (e: Exception) {
      Log.w(
        "FirebaseSessions",
        "Error getting authentication token.",
        e
      )
      authToken = ""
    }
    var firebaseInstallationId = ""
    try {
      firebaseInstallationId =
        TaskAwaiter.awaitResult((sessionsSubscriberProvider as InstallationsClient).fetchId()) ?: ""
    } catch (e: Exception) {
      Log.w(
        "FirebaseSessions",
        "Error getting Firebase installation id .",
        e
      )
    }

    return InstallationDetails(firebaseInstallationId, authToken);
  }

}
