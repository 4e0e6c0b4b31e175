J = $(dir $(realpath $(shell which javac)))../include

run: stubs/libValmeBexFileFilter.so
	javac -encoding UTF-8 -d target src/main/java/com/valmebex/filetransfer/*.java
	cd target && java -Djava.library.path=../stubs com.valmebex.filetransfer.ValmeBexFileFilter

stubs/libValmeBexFileFilter.so: stubs/ValmeBexFileFilter.c
	cc -shared -fPIC -I$J -I$J/linux $< -o $@ `pkg-config --cflags --libs glib-2.0`

test:
	mkdir -p target && cd target && printf 1 >'c:\3.geb' && printf 'GEF\f<a/>' | tee 'c:\7.gef' >'C:\Documents and Settings\user01.WORKSTATION-01\桌面\7.gef'
	{ $(MAKE) -s run; cat target/*.xml; } | diff - src/test/main.out
