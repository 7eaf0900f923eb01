/*
 * Runnable that performs one of two deferred jobs, chosen by the constructor through kind. Kind 0
 * looks up the event's backend in the TransportRuntime, transforms the payload and hands a
 * CompositeTask to the scheduler, logging rather than throwing on failure. Kind 1 fills an
 * EventInfo for a scan request, including a device language list cached on PageRepository, and
 * passes the request to the repository's event logger. target, argument and extra are typed Object
 * and cast in run according to kind.
 */
package transport.dispatch;

import tasks.CompositeTask;

import backend.BackendHandler;

import requests.ScanRequest;

import analytics.EventInfo;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.Locale;
import java.util.logging.Logger;

import client.BackendClient;
import events.BackendEvent;
import events.EventPayload;
import localization.LocaleSource;
import localization.LocaleWrapper;
import scan.ScanDefaults;
import schedule.Scheduler;
import upload.UploadScheduler;

import core.PageRepository;
import core.EventType;
import core.ScanCodes;
import core.LanguageLists;
import core.LanguageList;
import core.ScanResult;
import core.LocaleFactory;

public final class EventDispatchTask implements Runnable {

  public final int kind;
  public final Object target;
  public final Object argument;
  public final Object extra;

  /**
   * Kind 0: target is the runtime, argument is the event, and extra is its payload.
   */
  public EventDispatchTask(TransportRuntime target, BackendEvent argument, EventPayload extra) {
    this.kind = 0;
    this.target = target;
    this.argument = argument;
    this.extra = extra;
  }

  /**
   * Kind 1: target is the repository, argument is the scan request, and extra is the duration
   * string recorded on the event.
   */
  public EventDispatchTask(PageRepository target, ScanRequest argument, String extra) {
    this.kind = 1;
    EventType defaultEvent = EventType.UNKNOWN_EVENT;
    this.target = target;
    this.argument = argument;
    this.extra = extra;
  }

  @Override
  public final void run() {
    switch (kind) {
    case 0: {
      TransportRuntime owner = (TransportRuntime) target;
      BackendEvent event = (BackendEvent) argument;
      String backendName = event.backendName;
      EventPayload payload = (EventPayload) extra;
      Logger logger = TransportRuntime.logger;
      try {
        BackendHandler handler = owner.backends.get(backendName);
        // An unregistered backend only logs a warning; nothing is scheduled and run returns
        // normally.
        if (handler == null) {
          String message = "Transport backend '" + backendName + "' is not registered";
          logger.warning(message);
          // the exception is created but not reported anywhere
          new IllegalArgumentException(message);
        } else {
          EventPayload transformed = ((BackendClient) handler).transform(payload);
          Scheduler scheduler = owner.scheduler;
          CompositeTask task = new CompositeTask(owner, event, transformed, 6);
          ((UploadScheduler) scheduler).runGuarded(task);
        }
      } catch (Exception e) {
        // Any Exception from lookup, transform or scheduling ends here and is logged with its
        // message only.
        logger.warning("Error scheduling event " + e.getMessage());
      }
      break;
    }
    default: {
      PageRepository owner = (PageRepository) target;
      ScanRequest request = (ScanRequest) argument;
      EventType analyticsEvent = EventType.CODE_SCANNER_SCAN_API;
      String duration = (String) extra;
      // The request's task must be a CompositeTask; its event type is overwritten with the scan
      // event before logging.
      CompositeTask payloadWrapper = (CompositeTask) request.task;
      payloadWrapper.eventType = analyticsEvent;
      ScanResult scanResult = (ScanResult) payloadWrapper.result;
      // The status stays "NA" when there is no scan result or when its status is null or empty.
      String scanStatus = "NA";
      if (scanResult != null) {
        int codeResult = ScanCodes.value;
        String status = scanResult.status;
        if (status != null && !status.isEmpty()) {
          scanStatus = status;
        }
      }
      EventInfo eventBuilder = new EventInfo(0);
      eventBuilder.appName = owner.appName;
      eventBuilder.appVersion = owner.appVersion;
      LanguageList locales;
      // The class lock lets only one thread build the list. System locales are read only while the
      // static cache is null, and later runs reuse it.
      synchronized (PageRepository.class) {
        LanguageList cached = PageRepository.cachedLanguages;
        if (cached == null) {
          LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
          LocaleSource localeSource = new LocaleSource(new LocaleWrapper(localeList));
          Object[] collected = new Object[4];
          int index = 0;
          int count = 0;
          while (index < localeSource.wrapper.localeList.size()) {
            Locale locale = localeSource.wrapper.localeList.get(index);
            ScanRequest requester = ScanDefaults.request;
            String tag = locale.toLanguageTag();
            count += 1;
            // Capacity grows to old + old/2 + 1, so 4 becomes 7 when the fifth tag arrives. A
            // result still below count is raised to twice the highest power of two below count,
            // and a negative overflow is capped at Integer.MAX_VALUE.
            if (collected.length < count) {
              int newLength = collected.length;
              int grown = newLength + (newLength >> 1) + 1;
              if (grown < count) {
                int highest = Integer.highestOneBit(count - 1);
                grown = highest + highest;
              }
              if (grown < 0) {
                grown = Integer.MAX_VALUE;
              }
              collected = Arrays.copyOf(collected, grown);
            }
            collected[count - 1] = tag;
            index += 1;
          }
          LocaleFactory localeFactory = LanguageLists.factory;
          if (count == 0) {
            cached = LanguageList.EMPTY;
          } else {
            // collected may be longer than count, so count marks how many entries are tags; with
            // no locales, the shared EMPTY list is cached instead.
            cached = new LanguageList(count, collected);
          }
          PageRepository.cachedLanguages = cached;
        }
        locales = cached;
      }
      eventBuilder.languages = locales;
      eventBuilder.enabled = Boolean.TRUE;
      eventBuilder.status = scanStatus;
      eventBuilder.duration = duration;
      // A stored instance id is preferred; otherwise fallbackId supplies one.
      if (owner.instanceId.isPresent()) {
        String instanceId = (String) owner.instanceId.get();
        eventBuilder.instanceId = instanceId;
      } else {
        eventBuilder.instanceId = owner.fallbackId.resolve();
      }
      eventBuilder.priority = 10;
      eventBuilder.options = owner.options;
      request.eventInfo = eventBuilder;
      owner.eventLogger.log(request);
      break;
    }
    }
  }
}
