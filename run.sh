#!/usr/bin/env bash
# The start: builds the app, starts the backend stand-in (stubs/server) on port 80 and runs the
# app from its launcher screen under Robolectric. Actions come one a line on standard input
# (README); end of input or "quit" stops the app and the server.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
cp=target/test-classes:target/classes:$(cat target/classpath.txt)
bind=${STUB_BIND:-127.0.0.1}
hosts=${HOSTS_FILE:-$PWD/stubs/hosts}
java -cp "$cp" -Dstub.log=false -Dstub.bind="$bind" server.StubServer &
server=$!
trap 'kill $server 2>/dev/null' EXIT
java -cp "$cp" -Drobolectric.usePreinstrumentedJars=false -Djdk.net.hosts.file="$hosts" \
  -Djava.awt.headless=true --add-opens=java.base/java.io=ALL-UNNAMED \
  org.junit.runner.JUnitCore com.dalvolor.eschool.Launcher
