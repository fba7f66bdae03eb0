#!/bin/bash
# Starts the app under Robolectric, which plays the phone (README: "Start the app").
# usage: bash build/start.sh [commands file]   (commands from standard input otherwise)
set -euo pipefail
cd "$(dirname "$0")/.."
app=build/app/target
source build/aapt.sh >&2
MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}" mvn -q -B test-compile dependency:build-classpath \
  -Dmdep.outputFile="$PWD/$app/start.classpath" -Dmdep.includeScope=test >&2
# the stand-in servers (stubs/servers): host mapping, the trust store and key the build made
exec java -Xmx4g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false \
  -Djdk.net.hosts.file=stubs/servers/hosts -Dstubs.servers.dir=stubs/servers \
  -Djavax.net.ssl.trustStore=$app/stand-in/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit \
  -Djavax.net.ssl.trustStoreType=PKCS12 -Dstubs.servers.keystore=$app/stand-in/server.p12 \
  -cp "$app/test-classes:$app/classes:$(cat "$app/start.classpath")" \
  com.dalrenia.biomobileplus.android.AppStart "$@"
