/*
 * Stand-in for the native SVX runtime: a plain JNI library that implements every native method of
 * SVXNativeJNI so that the library's own code runs on machines that lack the runtime. It keeps its
 * objects in one table, indexed by the handle it hands back, and computes each answer from the calls
 * it gets: targets step their time and deliver the values that generators queued on a channel to
 * the consumers of the same signal name, sockets really listen and connect. Status codes are those
 * of SVXStatus. The build compiles it with gcc and places it where the load lines look for it.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <pthread.h>
#include <unistd.h>
#include <arpa/inet.h>
#include <sys/socket.h>

enum { SVX_SUCCESS = 0, SVX_INVALID_HANDLE = -2, SVX_BAD_HOST_NAME = -111, SVX_CHANNEL_NOT_FOUND = -123,
	SVX_INIT_STATE_ERROR = -139, SVX_START_STATE_ERROR = -140, SVX_RUNNING_STATE_ERROR = -141,
	SVX_STOP_STATE_ERROR = -142, SVX_TERM_STATE_ERROR = -143, SVX_SOCKET_ERROR = -149, SVX_CONNECT_ERROR = -150 };
enum kind { FREE, TARGET, FACTORY, CHANNEL, GENERATOR, CONSUMER, NOTIFICATION, ACCEPTOR, CONNECTOR, TEMPORAL_SPEC };
enum type { BOOLEAN, INTEGER, UNSIGNED, DOUBLE, SINGLE };
enum state { CREATED, INITIALIZED, STARTED, RUNNING, STOPPED, TERMINATED };

typedef struct {
	int kind, type, state, socket, notification;
	char *name, *channel;          /* a channel's name; a signal's name and its channel's */
	double value, now, endTime;    /* a signal's value; a target's time */
	jobject callback;              /* a notification's ISVXNotification */
} object;

typedef struct { char *channel, *name; double value; } message;

static object *objects;
static int count;
static message *queue;
static int queued;

/* The finalizer thread disposes too, and a notification may call back in on the same thread. */
static pthread_mutex_t lock = PTHREAD_RECURSIVE_MUTEX_INITIALIZER_NP;
static double leave(double result) { pthread_mutex_unlock(&lock); return result; }
#define LOCKED(result) return (pthread_mutex_lock(&lock), leave(result))
#define NATIVE(type, name, ...) JNIEXPORT type JNICALL Java_com_raltetor_systems_svx_SVXNativeJNI_##name(JNIEnv *env, jobject self, __VA_ARGS__)

/* A value in a signal's own type: an Unsigned one keeps its 32 bits, a Single one is a float. */
static double as(int type, double value)
{
	switch (type) {
	case BOOLEAN: return value != 0;
	case INTEGER: return (jint)(uint32_t)(long long)value;
	case UNSIGNED: return (uint32_t)(long long)value;
	case SINGLE: return (float)value;
	default: return value;
	}
}

static char *text(JNIEnv *env, jstring string)
{
	if (!string) return NULL;
	const char *chars = (*env)->GetStringUTFChars(env, string, NULL);
	char *copy = strdup(chars);
	(*env)->ReleaseStringUTFChars(env, string, chars);
	return copy;
}

static object *find(jint handle, int kind)
{
	return handle >= 0 && handle < count && objects[handle].kind == kind ? &objects[handle] : NULL;
}

static jint make(JNIEnv *env, jobject handleOut, object made)
{
	objects = realloc(objects, (count + 1) * sizeof *objects);
	objects[count] = made;
	jmethodID setHandle = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, handleOut), "setHandle", "(I)V");
	(*env)->CallVoidMethod(env, handleOut, setHandle, count++);
	return SVX_SUCCESS;
}

static jint destroy(JNIEnv *env, jint handle, int notification)
{
	if (handle < 0 || handle >= count || objects[handle].kind == FREE || (objects[handle].kind == NOTIFICATION) != notification)
		return SVX_INVALID_HANDLE;
	object *gone = &objects[handle];
	if (gone->kind == ACCEPTOR || gone->kind == CONNECTOR) close(gone->socket);
	if (gone->callback) (*env)->DeleteGlobalRef(env, gone->callback);
	free(gone->name);
	free(gone->channel);
	gone->kind = FREE;
	return SVX_SUCCESS;
}

static jint made(JNIEnv *env, jobject handleOut, int kind) { return make(env, handleOut, (object){ .kind = kind }); }

static jint channel(JNIEnv *env, jstring name, jobject handleOut)
{
	return make(env, handleOut, (object){ .kind = CHANNEL, .name = text(env, name) });
}

static jint signal(JNIEnv *env, jobject handleOut, int kind, int type, jstring name, jstring channelName, double value, int notification)
{
	char *channel = text(env, channelName);
	int found = count;
	while (found-- > 0 && !(objects[found].kind == CHANNEL && strcmp(objects[found].name, channel) == 0));
	if (found < 0) {
		free(channel);
		return SVX_CHANNEL_NOT_FOUND;
	}
	return make(env, handleOut, (object){ .kind = kind, .type = type, .name = text(env, name), .channel = channel,
		.value = as(type, value), .notification = notification });
}

static jint consumer(JNIEnv *env, jobject handleOut, int type, jstring name, jstring channelName, double value, int notification)
{
	if (!find(notification, NOTIFICATION)) return SVX_INVALID_HANDLE;
	return signal(env, handleOut, CONSUMER, type, name, channelName, value, notification);
}

static jint put(JNIEnv *env, jobject dataOut, int type, double value)
{
	static const char *setValue[] = { "(Z)V", "(I)V", "(I)V", "(D)V", "(F)V" };
	jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, dataOut), "setValue", setValue[type]);
	if (type == DOUBLE || type == SINGLE) (*env)->CallVoidMethod(env, dataOut, method, value);
	else (*env)->CallVoidMethod(env, dataOut, method, (jint)(uint32_t)(long long)value);
	return SVX_SUCCESS;
}

static jint get(JNIEnv *env, jint handle, int kind, int type, jobject dataOut)
{
	object *signal = find(handle, kind);
	return signal && signal->type == type ? put(env, dataOut, type, signal->value) : SVX_INVALID_HANDLE;
}

static jint queueValue(jint handle)
{
	object *generator = find(handle, GENERATOR);
	if (!generator) return SVX_INVALID_HANDLE;
	queue = realloc(queue, (queued + 1) * sizeof *queue);
	queue[queued++] = (message){ strdup(generator->channel), strdup(generator->name), generator->value };
	return SVX_SUCCESS;
}

static jint set(jint handle, int type, double value, int sends)
{
	object *generator = find(handle, GENERATOR);
	if (!generator || generator->type != type) return SVX_INVALID_HANDLE;
	generator->value = as(type, value);
	return sends ? queueValue(handle) : SVX_SUCCESS;
}

static double value(jint handle, int kind)
{
	object *signal = find(handle, kind);
	return signal ? signal->value : 0;
}

/* Hands every queued value to the consumers of its signal on its channel, then notifies them. */
static jint deliver(JNIEnv *env)
{
	message *messages = queue;
	int delivered = queued;
	queue = NULL;
	queued = 0;
	for (int m = 0; m < delivered; m++) {
		for (int c = 0; c < count && !(*env)->ExceptionCheck(env); c++) {
			object *to = &objects[c];
			if (to->kind != CONSUMER || strcmp(to->channel, messages[m].channel) || strcmp(to->name, messages[m].name)) continue;
			to->value = as(to->type, messages[m].value);
			object *notification = find(to->notification, NOTIFICATION);
			if (notification && notification->callback) {
				jobject callback = notification->callback;
				jmethodID method = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, callback), "notification", "()V");
				(*env)->CallVoidMethod(env, callback, method);
			}
		}
		free(messages[m].channel);
		free(messages[m].name);
	}
	free(messages);
	return SVX_SUCCESS;
}

static jint step(jint handle, int from, int to, jint error)
{
	object *target = find(handle, TARGET);
	if (!target) return SVX_INVALID_HANDLE;
	if (target->state != from) return error;
	target->state = to;
	return SVX_SUCCESS;
}

static jint run(JNIEnv *env, jint handle, double seconds)
{
	object *target = find(handle, TARGET);
	if (!target) return SVX_INVALID_HANDLE;
	if (target->state != RUNNING) return SVX_RUNNING_STATE_ERROR;
	target->now = target->now + seconds < target->endTime ? target->now + seconds : target->endTime;
	return deliver(env);
}

static jint start(jint handle, double endTime)
{
	object *target = find(handle, TARGET);
	if (!target) return SVX_INVALID_HANDLE;
	target->state = RUNNING;
	target->now = 0;
	target->endTime = endTime;
	return SVX_SUCCESS;
}

static jint shutDown(jint handle)
{
	object *target = find(handle, TARGET);
	if (!target) return SVX_INVALID_HANDLE;
	target->state = TERMINATED;
	return SVX_SUCCESS;
}

static double endTime(jint handle) { object *target = find(handle, TARGET); return target ? target->endTime : 0; }

static jint now(JNIEnv *env, jint handle, jobject timeOut)
{
	object *target = find(handle, TARGET);
	return target ? put(env, timeOut, DOUBLE, target->now) : SVX_INVALID_HANDLE;
}

static jint acceptor(JNIEnv *env, jobject handleOut, int port)
{
	struct sockaddr_in address = { .sin_family = AF_INET, .sin_port = htons(port), .sin_addr.s_addr = htonl(INADDR_ANY) };
	int listening = socket(AF_INET, SOCK_STREAM, 0), on = 1;
	if (listening < 0) return SVX_SOCKET_ERROR;
	setsockopt(listening, SOL_SOCKET, SO_REUSEADDR, &on, sizeof on);
	if (bind(listening, (struct sockaddr *)&address, sizeof address) || listen(listening, 8)) {
		close(listening);
		return SVX_SOCKET_ERROR;
	}
	return make(env, handleOut, (object){ .kind = ACCEPTOR, .socket = listening });
}

static jint connector(JNIEnv *env, jobject handleOut, int port, jstring addressString)
{
	struct sockaddr_in address = { .sin_family = AF_INET, .sin_port = htons(port) };
	char *host = text(env, addressString);
	int readable = host && inet_pton(AF_INET, host, &address.sin_addr) == 1;
	free(host);
	if (!readable) return SVX_BAD_HOST_NAME;
	int connected = socket(AF_INET, SOCK_STREAM, 0);
	if (connected < 0) return SVX_SOCKET_ERROR;
	if (connect(connected, (struct sockaddr *)&address, sizeof address)) {
		close(connected);
		return SVX_CONNECT_ERROR;
	}
	return make(env, handleOut, (object){ .kind = CONNECTOR, .socket = connected });
}

static jint notifier(JNIEnv *env, jobject notification, jobject handleOut)
{
	return make(env, handleOut, (object){ .kind = NOTIFICATION, .callback = notification ? (*env)->NewGlobalRef(env, notification) : NULL });
}

/* ---- ISVX, ISVXComponentTarget and the Dyn constructors ---- */
NATIVE(jint, nativeDestructSVX, jint handle) { LOCKED(destroy(env, handle, 0)); }
NATIVE(jint, nativeConstructSVXComponentTargetDyn__ZLcom_raltetor_systems_svx_ISVXNativeHandle_2, jboolean isAppSequencer, jobject handle) { LOCKED(made(env, handle, TARGET)); }
NATIVE(jint, nativeExecuteSVXComponentTarget, jint handle) { LOCKED(run(env, handle, 0)); }
NATIVE(jint, nativeInitTimeSVXComponentTarget, jint handle) { LOCKED(step(handle, CREATED, INITIALIZED, SVX_INIT_STATE_ERROR)); }
NATIVE(jint, nativeStartTimeSVXComponentTarget, jint handle) { LOCKED(step(handle, INITIALIZED, STARTED, SVX_START_STATE_ERROR)); }
NATIVE(jint, nativeGoTimeSVXComponentTarget, jint handle) { LOCKED(step(handle, STARTED, RUNNING, SVX_RUNNING_STATE_ERROR)); }
NATIVE(jint, nativeStopTimeSVXComponentTarget, jint handle) { LOCKED(step(handle, RUNNING, STOPPED, SVX_STOP_STATE_ERROR)); }
NATIVE(jint, nativeTermTimeSVXComponentTarget, jint handle) { LOCKED(step(handle, STOPPED, TERMINATED, SVX_TERM_STATE_ERROR)); }
NATIVE(jint, nativeConstructSVXComponentConnectionAcceptorSocketsDyn, jint portNumber, jobject handle) { LOCKED(acceptor(env, handle, portNumber)); }
NATIVE(jint, nativeConstructSVXComponentConnectionConnectorSocketsDyn__ILjava_lang_String_2Lcom_raltetor_systems_svx_ISVXNativeHandle_2, jint portNumber, jstring address, jobject handle) { LOCKED(connector(env, handle, portNumber, address)); }
NATIVE(jint, nativeConstructSVXComponentChannelDyn, jstring channelName, jint sendLatencyRange, jint sendLatencyValue, jint communicationLatencyRange, jint communicationLatencyValue, jint recvLatencyRange, jint recvLatencyValue, jobject handle) { LOCKED(channel(env, channelName, handle)); }
NATIVE(jint, nativeSendSVXComponentSignalGenerator, jint handle) { LOCKED(queueValue(handle)); }

/* ---- Consumers: the eight time ints are periodMax, periodMin, consumptionLatency, signalMaxLatency ---- */
#define CONSUMER_DYN(Type, TYPE, jtype) \
	NATIVE(jint, nativeConstructSVXComponentSignalConsumer##Type##Dyn, jstring signalName, jstring channelName, jint a, jint b, jint c, jint d, jint e, jint f, jint g, jint h, jint notification, jtype initialValue, jobject handle) \
	{ LOCKED(consumer(env, handle, TYPE, signalName, channelName, initialValue, notification)); } \
	NATIVE(jint, nativeGetSVXComponentSignalConsumer##Type, jint handle, jobject dataOut) { LOCKED(get(env, handle, CONSUMER, TYPE, dataOut)); }
CONSUMER_DYN(Double, DOUBLE, jdouble)
CONSUMER_DYN(Single, SINGLE, jfloat)
CONSUMER_DYN(Integer, INTEGER, jint)
CONSUMER_DYN(Unsigned, UNSIGNED, jint)
CONSUMER_DYN(Boolean, BOOLEAN, jboolean)

/* ---- Generators: the six time ints are periodMin, periodMax, generationLatency ---- */
#define GENERATOR_DYN(Type, TYPE, jtype) \
	NATIVE(jint, nativeConstructSVXComponentSignalGenerator##Type##Dyn, jstring signalName, jstring channelName, jint a, jint b, jint c, jint d, jint e, jint f, jtype initialValue, jobject handle) \
	{ LOCKED(signal(env, handle, GENERATOR, TYPE, signalName, channelName, initialValue, -1)); } \
	NATIVE(jint, nativeGetSVXComponentSignalGenerator##Type, jint handle, jobject dataOut) { LOCKED(get(env, handle, GENERATOR, TYPE, dataOut)); } \
	NATIVE(jint, nativeSetSVXComponentSignalGenerator##Type, jint handle, jtype data) { LOCKED(set(handle, TYPE, data, 0)); }
GENERATOR_DYN(Double, DOUBLE, jdouble)
GENERATOR_DYN(Single, SINGLE, jfloat)
GENERATOR_DYN(Integer, INTEGER, jint)
GENERATOR_DYN(Unsigned, UNSIGNED, jint)
GENERATOR_DYN(Boolean, BOOLEAN, jboolean)

NATIVE(jint, nativeConstructSVXNotificationMethod, jobject notificationMethod, jobject handle) { LOCKED(notifier(env, notificationMethod, handle)); }
NATIVE(jint, nativeDestructSVXNotificationMethod, jint handle) { LOCKED(destroy(env, handle, 1)); }

/* ---- The lookup-name calls ---- */
NATIVE(jint, nativeCreate_1SVXComponentTarget, jboolean isAppSequencer, jstring lookupName, jobject handleOut) { LOCKED(made(env, handleOut, TARGET)); }
NATIVE(jint, nativeGetFactory_1SVXComponentTarget, jint target, jobject factoryOut) { LOCKED(find(target, TARGET) ? made(env, factoryOut, FACTORY) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeCreate_1SVXComponentConnectionAcceptorSockets, jint factory, jint portNumber, jstring lookupName, jobject handleOut)
{ LOCKED(find(factory, FACTORY) ? acceptor(env, handleOut, portNumber) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeCreate_1SVXComponentConnectionConnectorSockets, jint factory, jint portNumber, jstring ipAddress, jstring lookupName, jobject handleOut)
{ LOCKED(find(factory, FACTORY) ? connector(env, handleOut, portNumber, ipAddress) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeCreate_1SVXComponentChannel, jint factory, jstring channelName, jint a, jint b, jint c, jint d, jint e, jint f, jstring lookupName, jobject handleOut)
{ LOCKED(find(factory, FACTORY) ? channel(env, channelName, handleOut) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeCreate_1SVXComponentSignalConsumerDouble, jint factory, jstring signalName, jstring channelName, jint a, jint b, jint c, jint d, jint e, jint f, jint g, jint h, jdouble initialValue, jstring lookupName, jobject handleOut)
{ LOCKED(find(factory, FACTORY) ? signal(env, handleOut, CONSUMER, DOUBLE, signalName, channelName, initialValue, -1) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeCreate_1SVXComponentSignalGeneratorDouble, jint factory, jstring signalName, jstring channelName, jint a, jint b, jint c, jint d, jint e, jint f, jdouble initialValue, jstring lookupName, jobject handleOut)
{ LOCKED(find(factory, FACTORY) ? signal(env, handleOut, GENERATOR, DOUBLE, signalName, channelName, initialValue, -1) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeStartupSystem_1SVXComponentTarget, jint target, jdouble endTime) { LOCKED(start(target, endTime)); }
NATIVE(jint, nativeShutdownSystem_1SVXComponentTarget, jint target) { LOCKED(shutDown(target)); }
NATIVE(jint, nativeExecuteSeconds_1SVXComponentTarget, jint target, jdouble seconds) { LOCKED(run(env, target, seconds)); }
NATIVE(jint, nativeExecuteToEndTime_1SVXComponentTarget, jint target) { LOCKED(run(env, target, endTime(target))); }
NATIVE(jint, nativeGetNowTime_1SVXComponentTarget, jint target, jobject timeOut) { LOCKED(now(env, target, timeOut)); }
NATIVE(jint, nativeWaitTargetExecution_1SVXComponentTarget, jint target, jint range, jint value) { LOCKED(find(target, TARGET) ? SVX_SUCCESS : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeGet_1SVXComponentSignalConsumerDouble, jint signal, jobject dataOut) { LOCKED(get(env, signal, CONSUMER, DOUBLE, dataOut)); }
NATIVE(jint, nativeSet_1SVXComponentSignalGeneratorDouble, jint signal, jdouble data) { LOCKED(set(signal, DOUBLE, data, 1)); }
NATIVE(jint, nativeGet_1SVXComponentSignalGeneratorDouble, jint signal, jobject dataOut) { LOCKED(get(env, signal, GENERATOR, DOUBLE, dataOut)); }

/* ---- The older calls ---- */
NATIVE(jint, nativeConstructSVXComponentTargetDyn__DZLjava_lang_String_2Lcom_raltetor_systems_svx_ISVXNativeHandle_2, jdouble endTime, jboolean isAppSequencer, jstring lookupName, jobject handle)
{ LOCKED(make(env, handle, (object){ .kind = TARGET, .endTime = endTime })); }
NATIVE(jint, nativeConstructSVXComponentConnectionConnectorSocketsDyn__IILjava_lang_String_2Ljava_lang_String_2Lcom_raltetor_systems_svx_ISVXNativeHandle_2, jint target, jint portNumber, jstring ipAddr, jstring lookUpName, jobject handle)
{ LOCKED(find(target, TARGET) ? connector(env, handle, portNumber, ipAddr) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeconstructSVXComponentConnectionAcceptorSocketsDyn, jint target, jint portNumber, jstring lookUpName, jobject handle)
{ LOCKED(find(target, TARGET) ? acceptor(env, handle, portNumber) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeConstructSVXTemporalSpecPointInTime, jdouble interval, jboolean isSporadic, jboolean doesRecur, jobject handle) { LOCKED(made(env, handle, TEMPORAL_SPEC)); }
NATIVE(jint, nativeConstructSVXTemporalSpecTimeOneTimeTwo, jdouble time1, jdouble time2, jboolean isSporadic, jboolean doesRecur, jobject handle) { LOCKED(made(env, handle, TEMPORAL_SPEC)); }
NATIVE(jint, nativeConstructSVXChannel, jint target, jstring channelName, jstring lookupName, jobject handle)
{ LOCKED(find(target, TARGET) ? channel(env, channelName, handle) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeConstructSVXComponentSignalGeneratorDouble, jint target, jstring signalName, jstring channelName, jdouble initialValue, jint temporalSpec, jstring lookupName, jobject handle)
{ LOCKED(find(target, TARGET) && find(temporalSpec, TEMPORAL_SPEC) ? signal(env, handle, GENERATOR, DOUBLE, signalName, channelName, initialValue, -1) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeConstructSVXComponentSignalConsumerDouble, jint target, jstring signalName, jstring channelName, jdouble initialValue, jint temporalSpec, jstring lookupName, jobject handle)
{ LOCKED(find(target, TARGET) && find(temporalSpec, TEMPORAL_SPEC) ? signal(env, handle, CONSUMER, DOUBLE, signalName, channelName, initialValue, -1) : SVX_INVALID_HANDLE); }
NATIVE(jint, nativeTargetStartUp, jint target) { LOCKED(start(target, endTime(target))); }
NATIVE(jboolean, nativeTargetIsEndTime, jint target) { LOCKED(find(target, TARGET) && objects[target].now >= objects[target].endTime); }
NATIVE(jint, nativeTargetExecute, jint target, jdouble time) { LOCKED(run(env, target, time)); }
NATIVE(jint, nativeTargetWait, jint target) { LOCKED(find(target, TARGET) ? SVX_SUCCESS : SVX_INVALID_HANDLE); }
NATIVE(jdouble, nativeTargetNowTime, jint target) { LOCKED(find(target, TARGET) ? objects[target].now : 0); }
NATIVE(jint, nativeGeneratorDoubleSetValue, jint generator, jdouble data) { LOCKED(set(generator, DOUBLE, data, 1)); }
NATIVE(jdouble, nativeGeneratorDoubleGetValue, jint generator) { LOCKED(value(generator, GENERATOR)); }
NATIVE(jdouble, nativeConsumerDoubleGetValue, jint consumer) { LOCKED(value(consumer, CONSUMER)); }
NATIVE(jint, nativeTargetShutDown, jint target) { LOCKED(shutDown(target)); }
