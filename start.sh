#!/bin/bash
# The app's start: bash start.sh [user password]. Builds if needed, starts the VITS backend stand-in, points the app at
# it and runs LoginActivity under Robolectric, printing what the screen shows (see start/StartApp.java).
set -e
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
[ -f target/test-classes/StartApp.class ] || mvn -B -q -DskipTests test-compile
mvn -B -q exec:exec -Dexec.classpathScope=test -Dexec.executable=java \
  -Dexec.args="-Drobolectric.usePreinstrumentedJars=false -cp %classpath StartApp $*"
