/*
 * Packs many small zero-argument callbacks into one class: an integer kind picks the branch that
 * invoke() runs, and two untyped slots hold the values that branch casts to its own types.
 * Branches range from dispatching view-model events and refreshing UI to updating HTTP/2
 * connection state, removing shared listeners and building JSON name maps or enum descriptors.
 * Kind 11 merges received peer settings and then queues a kind 12 instance, which hands the stored
 * settings to the connection's listener. Callers must pair each kind with correctly typed values,
 * because a mismatch only surfaces as a ClassCastException when invoke() runs.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pritedor.now.apps.data.database.AppDatabase;
import com.pritedor.now.apps.presentation.activities.eventDetailsActivity.ActivityEventDetails;
import com.pritedor.now.apps.presentation.activities.mainActivity.MainActivity;
import com.habitnow.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kotlinx.serialization.json.JsonDecodingException;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;
import okhttp3.internal.platform.Platform;

public final class ActionInvoker2 implements ActionFunction {
  /**
   * Selects the branch of invoke(); 0 to 14 have their own cases, and any other value reaches the
   * default network-callback branch.
   */
  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * Always produces kind 1, the branch that updates the challenge linked to the award source using
   * the given context.
   */
  public ActionInvoker2(MultiRoleHelper multiRoleHelper, Context context, AwardSource awardSource) {
    this.kind = 1;
    this.first = context;
    this.second = awardSource;
  }

  /**
   * first and second must match the casts of the chosen branch, e.g. kind 12 needs an
   * Http2Connection and a CredentialResult whose value is a Settings.
   */
  public ActionInvoker2(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Removal and the emptiness check run under the tracker's lock, so only the call that removes
   * the final listener stops tracking.
   */
  private final Object removeStream() {
    AbstractFlowProducer producer = (AbstractFlowProducer) this.first;
    PermissionEntry entry = (PermissionEntry) this.second;
    StateTracker source = producer.source;
    source.getClass();
    synchronized (source.lock) {
      // Stop tracking once the last listener is gone.
      if (source.listeners.remove(entry) && source.listeners.isEmpty()) {
        source.stopTracking();
      }
    }
    return UnitValue.INSTANCE;
  }

  /**
   * Merges the connection's stored peer settings with the newly read ones, stores and announces
   * the result, then shifts every open stream's e field by the change in a().
   */
  private final Object applyPeerSettings() {
    Http2Connection.ReaderRunnable readerRunnable = (Http2Connection.ReaderRunnable) this.first;
    Settings settings = (Settings) this.second;
    CredentialResult merged = new CredentialResult();
    Http2Connection connection = readerRunnable.this$0;
    int index;
    long delta;
    Http2Stream[] streams;
    synchronized (connection.I) {
      synchronized (connection) {
        Settings previous = connection.D;
        Settings combined = new Settings();
        previous.getClass();
        index = 0;
        // Merge the previous peer settings, then the newly received ones.
        for (int id = 0; id < 10; id++) {
          // Bit id of the a mask marks slot id as set; only set slots are copied, so ids absent
          // from the new frame keep their previous values.
          if ((1 << id & previous.a) != 0) {
            combined.b(id, previous.b[id]);
          }
        }
        // The new settings are applied second, so their values override previous ones for the same
        // id.
        for (int id = 0; id < 10; id++) {
          if ((1 << id & settings.a) != 0) {
            combined.b(id, settings.b[id]);
          }
        }
        merged.value = combined;
        // Example: previous a() of 65535 and combined a() of 100000 give a delta of 34465 for each
        // stream.
        delta = (long) combined.a() - previous.a();
        // Streams are snapshotted only when the delta is nonzero and some exist; a null array
        // skips the adjustment loop later.
        if (delta != 0L && !connection.b.isEmpty()) {
          streams = (Http2Stream[]) connection.b.values().toArray(new Http2Stream[0]);
        } else {
          streams = null;
        }
        Settings peerSettings = (Settings) merged.value;
        peerSettings.getClass();
        // The merged settings are stored before the listener task is queued, so the kind 12
        // invoker reads the same object that was stored.
        connection.D = peerSettings;
        TaskQueue.c(connection.v, connection.connectionName + " onSettings", new ActionInvoker2(12, connection, merged), 6);
      }
      try {
        connection.I.g((Settings) merged.value);
      } catch (IOException e) {
        ErrorCode code = ErrorCode.PROTOCOL_ERROR;
        connection.g(code, code, e);
      }
    }
    // Stream updates run after both connection locks are released, each under that stream's own
    // monitor.
    if (streams != null) {
      int length = streams.length;
      while (index < length) {
        Http2Stream stream = streams[index];
        synchronized (stream) {
          stream.e += delta;
          // Waiters are woken only when the value grows; a negative delta just lowers e.
          if (delta > 0L) {
            stream.notifyAll();
          }
          index++;
        }
      }
    }
    return UnitValue.INSTANCE;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    View obj = null;
    int i3 = 0;
    switch (kind) {
      case 0:
        // Any exception from the dispatch is logged, not rethrown.
        ActivityEventDetails activityEventDetails = (ActivityEventDetails) this.first;
        String str2 = (String) this.second;
        try {
          activityEventDetails.getViewModel().dispatch(new AcceptTermsEvent(str2));
          break;
        } catch (Exception e) {
          Log.e("com.habitnow.error", "Error when accepting event terms");
          break;
        }
      case 1:
        Context context = (Context) this.first;
        AwardStack awardStack = ((AwardWrapper) ((AwardSource) this.second)).awardStack;
        context.getClass();
        awardStack.getClass();
        try {
          // requireNonNull makes a null DAO throw, which the catch below only logs.
          ChallengeDaoAdapter challengeDaoAdapter = new ChallengeDaoAdapter(Objects.requireNonNull(AppDatabase.getInstance(context).getChallengeDao()));
          ResponseDispatcher responseDispatcher = new ResponseDispatcher(challengeDaoAdapter, 0);
          Number number = awardStack.challengeId;
          // No coroutine is launched when the award stack has no challenge id.
          if (number != null) {
            BlockingRunner.launch(ThemeUtils2.createContextScope(DispatcherHolder.IO), null, null, new DelayedSyncCoroutine(responseDispatcher, number.longValue(), null), 3);
          }
        } catch (Exception e2) {
          Log.e("com.habitnow.error", "Error while updating challenge from AwardStack");
        }
        break;
      case 2:
        return removeStream();
      case 3:
        HabitFragment fragmentHostCallbacksHabit = (HabitFragment) this.first;
        HabitViewHolder habitViewHolder = (HabitViewHolder) this.second;
        // Every holder with the same id as the given one triggers a status refresh for the current
        // time, a new week-stats slot set, a rebind and an onSlotChanged call, so duplicate ids
        // repeat the work.
        ArrayList arrayList = fragmentHostCallbacksHabit.habitViews;
        HabitTask habitTask = fragmentHostCallbacksHabit.habit;
        int size = arrayList.size();
        while (i3 < size) {
          HabitViewHolder habitViewHolder2 = (HabitViewHolder) arrayList.get(i3);
          i3++;
          if (habitViewHolder2.id == habitViewHolder.id) {
            Context context2 = fragmentHostCallbacksHabit.getContext();
            habitTask.getClass();
            habitTask.refreshStatus(context2, CalendarUtils.newCalendar());
            SlotSet slotSet = habitTask.getWeekStats(fragmentHostCallbacksHabit.getContext(), CalendarUtils.newCalendar());
            slotSet.getClass();
            fragmentHostCallbacksHabit.slotSet = slotSet;
            habitViewHolder2.bind();
            fragmentHostCallbacksHabit.onSlotChanged.invoke(fragmentHostCallbacksHabit.slotSet);
          }
        }
        return UnitValue.INSTANCE;
      case 4:
        ContextHolder4 contextHolder4 = (ContextHolder4) this.first;
        UUID uuid = (UUID) this.second;
        RoomDatabaseHandle roomDatabaseHandle = contextHolder4.database;
        roomDatabaseHandle.getClass();
        // The UUID work runs through the database's execute before Notifier.notifyChange is told
        // about the change.
        TaskDispatcher taskDispatcher = new TaskDispatcher(9, contextHolder4, uuid);
        roomDatabaseHandle.execute(new TaggedAction(taskDispatcher, 28));
        Notifier.notifyChange(contextHolder4.configuration, contextHolder4.database, contextHolder4.schedulers);
        break;
      case 5:
        ActivityPickCallback activityPickCallback = (ActivityPickCallback) this.first;
        // Unwraps the holder's value and hands it to the pick callback unchanged.
        Object value = ((CredentialResult) this.second).value;
        activityPickCallback.invoke(value);
        break;
      case 6:
        Context context3 = (Context) this.first;
        ShareableDialog shareableDialog = (ShareableDialog) this.second;
        context3.getClass();
        try {
          // A failure to log the analytics event is only logged, so the dialog still animates.
          FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context3);
          instance.getClass();
          Bundle bundle = new Bundle();
          bundle.putString("AWARD_SHARED", "AWARD SHARED");
          instance.a.c(null, "AWARD_SHARED", bundle, false);
        } catch (Exception e3) {
          Log.e("com.habitnow.error", "Error when creating log");
        }
        // Each view property is reset only when primaryView exists, restoring full opacity and
        // scale.
        View view = shareableDialog.primaryView;
        if (view != null) {
          view.setAlpha(1.0f);
        }
        View view2 = shareableDialog.primaryView;
        if (view2 != null) {
          view2.setScaleX(1.0f);
        }
        View view3 = shareableDialog.primaryView;
        if (view3 != null) {
          view3.setScaleY(1.0f);
        }
        if (Build.VERSION.SDK_INT >= 24) {
          View view4 = shareableDialog.iconContainer;
          if (view4 != null) {
            view4.setVisibility(0);
          }
          View view5 = shareableDialog.iconContainer;
          if (view5 != null) {
            obj = view5.findViewById(R.id.iconTag);
          }
          // The icon view must exist from here on; a missing container or iconTag view throws
          // NullPointerException.
          obj.getClass();
          ((ImageView) obj).setImageResource(R.drawable.ic_app_icon_svg);
        }
        KonfettiView konfettiView = shareableDialog.konfetti;
        // Confetti starts only when both the view and its configuration are set.
        if (konfettiView != null) {
          ConfettiConfig confettiConfig = shareableDialog.confetti;
          if (confettiConfig != null) {
            CollectionUtils2.execute(konfettiView.a, new ConfettiAction(confettiConfig, 1));
          }
        }
        // The follow-up work for the dialog and context runs on the main looper after 200 ms.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(29, shareableDialog, context3), 200L);
        break;
      case 7:
        CategorySelectionDialog categorySelectionDialog = (CategorySelectionDialog) this.first;
        Context context4 = (Context) this.second;
        TextView textView = categorySelectionDialog.selectionView;
        // Without a selection view the description is not computed at all.
        if (textView != null) {
          textView.setText(categorySelectionDialog.selection.describe(context4));
          break;
        }
        break;
      case 8:
        TextView textView2 = (TextView) this.first;
        ReminderDialogFragment reminderDialogFragment = (ReminderDialogFragment) this.second;
        TimerSummary timerSummary = reminderDialogFragment.timerSummary;
        String note = timerSummary.timer.getNote();
        // Shows the timer note, or the save_time_as_note string when the note is null or blank.
        textView2.setText(note != null && !StringUtils.isEmptyOrBlank(note) ? timerSummary.timer.getNote() : reminderDialogFragment.requireContext().getString(R.string.save_time_as_note));
        break;
      case 9:
        EnumHolder enumHolder = (EnumHolder) this.first;
        String descriptor = (String) this.second;
        Enum[] enumArr = enumHolder.constants;
        // Sized to the constant count; each name is added in declaration order with false, e.g.
        // constants A and B give elements "A" then "B".
        GeneratedDescriptor listBackedParameterizedType = new ListBackedParameterizedType(enumArr.length, descriptor);
        for (Enum constant : enumArr) {
          listBackedParameterizedType.add(constant.name(), false);
        }
        return listBackedParameterizedType;
      case 10:
        Http2Connection http2Connection2 = (Http2Connection) this.first;
        Http2Stream http2Stream = (Http2Stream) this.second;
        try {
          // If the listener throws IOException, the failure is logged and the stream closed with
          // PROTOCOL_ERROR; a second IOException from close is swallowed.
          http2Connection2.listener.onStream(http2Stream);
        } catch (IOException e4) {
          Platform.Companion.get().log("Http2Connection.Listener failure for " + http2Connection2.connectionName, 4, e4);
          try {
            http2Stream.close(ErrorCode.PROTOCOL_ERROR, e4);
            break;
          } catch (IOException e5) {
            break;
          }
        }
        break;
      case 11:
        return applyPeerSettings();
      case 12:
        Http2Connection http2Connection3 = (Http2Connection) this.first;
        CredentialResult credentialResult = (CredentialResult) this.second;
        // Runs on the task queued by kind 11 and passes the settings that were stored on the
        // connection.
        http2Connection3.listener.onSettings(http2Connection3, (Settings) credentialResult.value);
        break;
      case 13:
        TypeDescriptor typeDescriptor = (TypeDescriptor) this.first;
        JsonFormat jsonFormat = (JsonFormat) this.second;
        // Maps each alternative JSON name to the index of the element that declares it.
        Map linkedHashMap = new LinkedHashMap();
        JsonSettings jsonConfiguration = jsonFormat.configuration;
        // Validation runs before any names are collected.
        JsonNamesValidator.validate(jsonFormat, typeDescriptor);
        int elementsCount = typeDescriptor.getElementsCount();
        for (int i8 = 0; i8 < elementsCount; i8++) {
          Iterable annotations = typeDescriptor.getElementAnnotations(i8);
          ArrayList matching = new ArrayList();
          for (Object annotation : annotations) {
            if (annotation instanceof AlternativeNames) {
              matching.add(annotation);
            }
          }
          // Only a single names annotation per element is taken into account.
          AlternativeNames jsonNames = (AlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
          if (jsonNames != null) {
            String[] names = jsonNames.names();
            if (names != null) {
              for (String str3 : names) {
                String str;
                // Chooses the wording of the error message: enum value for enum descriptors,
                // property otherwise.
                if (ClassEquality.isSameClass(typeDescriptor.getKind(), DescriptorKind.ENUM)) {
                  str = "enum value";
                } else {
                  str = "property";
                }
                // A repeated name throws naming both owners; e.g. element 0 and element 2 both
                // listing "id" fail when element 2 is reached, and one element listing a name
                // twice fails as well.
                if (linkedHashMap.containsKey(str3)) {
                  throw new JsonDecodingException(BindUtil.create(-1, "The suggested name '" + str3 + "' for " + str + " " + typeDescriptor.getElementName(i8) + " is already one of the names for " + str + " " + typeDescriptor.getElementName(((Number) MapUtils.getValue(linkedHashMap, str3)).intValue()) + " in " + typeDescriptor, null, null, null));
                }
                linkedHashMap.put(str3, i8);
              }
            }
          }
        }
        // No alternative names yields the shared empty map instead of the new LinkedHashMap.
        return linkedHashMap.isEmpty() ? ImmutableEmptyMap.INSTANCE : linkedHashMap;
      case 14:
        MainActivity mainActivity = (MainActivity) this.first;
        ActionEvent actionEvent = (ActionEvent) this.second;
        // The event must be a TaskEventPayload; its value is wrapped in a TaskEvent and
        // dispatched.
        mainActivity.getViewModel().dispatch(new TaskEvent(((TaskEventPayload) actionEvent).value));
        break;
      default:
        ActionHandler handler = (ActionHandler) this.first;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
        // Only the call that removes the last handler unregisters the shared network callback and
        // resets the registry's holder, dispatcher and registered flag.
        synchronized (NetworkCallbackRegistry.LOCK) {
          NetworkCallbackRegistry.handlers.remove(handler);
          if (NetworkCallbackRegistry.handlers.isEmpty()) {
            LoggerHolder.getInstance().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
            connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.networkCallback);
            NetworkCallbackRegistry.callbackHolder = null;
            NetworkCallbackRegistry.callbackDispatcher = null;
            NetworkCallbackRegistry.isRegistered = false;
          }
        }
        break;
    }
    return UnitValue.INSTANCE;
  }
}
