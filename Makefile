JDK := $(dir $(realpath $(shell which javac)))..
JUNIT := /usr/share/java/junit4.jar

test:
	javac -d target -cp $(JUNIT) $(shell find src stubs -name '*.java')
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o target/libgojni.so stubs/zendetia.c
	java -Djava.library.path=target -cp target:$(JUNIT) org.junit.runner.JUnitCore zendetia.ZendetiaTest
