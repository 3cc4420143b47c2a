#!/usr/bin/env bash
# The start: builds, then runs the stand-in server and the app under Robolectric as a phone would (com.fendatia.stub.StartApp);
# steps are read from standard input (see stubs/test/com/fendatia/stub/Phone.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt </dev/null >&2
exec java -Dfendatia.baseUrl="${FENDATIA_BASE_URL:-http://127.0.0.1:8089/}" -Drobolectric.usePreinstrumentedJars=false -Djava.security.properties=stubs/device.security \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.fendatia.stub.StartApp
