#!/usr/bin/env bash
# The app's start: runs the app under Robolectric as a device would, driven by steps.
#   bash start.sh STEPS_FILE DATA_DIR      (STEPS_FILE "-" reads the steps from stdin)
# DATA_DIR keeps the app's data (database, preferences, files) between runs.
#   bash start.sh ads [PLATFORM]   runs the ad SDK example instead (src/start/java/start/AdExample.java)
set -e
MAIN=start.Main
if [ "${1:-}" = ads ] && [ $# -le 2 ]; then MAIN=start.AdExample; shift; fi
[ $# -eq 2 ] || [ $MAIN = start.AdExample ] || { echo "usage: bash start.sh STEPS_FILE DATA_DIR | bash start.sh ads [PLATFORM]" >&2; exit 2; }
DIR="$(cd "$(dirname "$0")" && pwd)"
T="$DIR/target"
# Build when nothing is built yet or a source changed since the last build.
if [ ! -f "$T/start.stamp" ] || [ -n "$(find "$DIR/pom.xml" "$DIR/src" "$DIR/stubs" "$DIR/build" -newer "$T/start.stamp" -type f 2>/dev/null | head -1)" ]; then
  mvn -q -f "$DIR/pom.xml" -DskipTests test-compile >&2
  touch "$T/start.stamp"
fi
if [ ! -s "$T/start.cp" ] || [ "$DIR/pom.xml" -nt "$T/start.cp" ]; then
  mvn -q -f "$DIR/pom.xml" dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile="$T/start.cp" >&2
fi
# The stand-in of the ad SDK's server (stubs/adserver), on the port the manifest names; stopped when the app ends.
java -cp "$T/classes" adserver.AdServer 18230 & SERVER=$!
trap 'kill $SERVER 2>/dev/null; wait $SERVER 2>/dev/null || :' EXIT
java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED \
  -cp "$T/test-classes:$T/classes:$(cat "$T/start.cp")" $MAIN "$@"
