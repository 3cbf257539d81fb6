// Runs inside Maven (gmavenplus-plugin, phase generate-sources). Bound variables: project, log.
//  1. every resolved .aar artifact: extract it to target/aar/<g>/<a>-<v>/ and point the Maven artifact
//     at its classes.jar (made "added to classpath"), so kotlinc, javac, surefire and exec see it
//     in their normal scopes (compile/runtime/test).
//  2. aapt (Debian's aapt 1): app res + the res of every AAR, framework-res.apk (API 29) as -I ->
//     target/generated-sources/r/**/R.java (app package + every AAR package) and target/resources.ap_
//  3. com/android/tools/test_config.properties for Robolectric (what AGP would normally write).
//  4. src/main/java less the files listed in the pom's <build.excludes> (files that do not compile
//     yet) as a tree of links in target/src-main, which replaces src/main/java as a source root.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler

File target = new File(project.build.directory)
File base = project.basedir
File aarRoot = new File(target, 'aar')
String frameworkRes = project.properties['android.framework.res']
File manifest = new File(base, 'src/main/AndroidManifest.xml')
File appRes = new File(base, 'src/main/res')
File assets = new File(base, 'src/main/assets')
File genDir = new File(target, 'generated-sources/r')
File resApk = new File(target, 'resources.ap_')
File filteredRes = new File(target, 'aar-res')

// rm -rf that does not follow symlinks (File.deleteDir() does, and would empty the AAR dirs)
def rmrf
rmrf = { File f ->
    if (java.nio.file.Files.isSymbolicLink(f.toPath()) || f.isFile()) { f.delete(); return }
    if (f.isDirectory()) { f.listFiles().each { rmrf(it) }; f.delete() }
}

def classesHandler = new DefaultArtifactHandler('aar')
classesHandler.extension = 'aar'
classesHandler.language = 'java'
classesHandler.addedToClasspath = true

// API levels above framework-res.apk's (29): aapt 1 does not know their attributes
def tooNew = { String dirName -> (dirName =~ /-v(\d+)/).with { it.find() && (it.group(1) as int) > 29 } }

// framework attributes that aapt knows through -I framework-res.apk (API 29)
target.mkdirs()
File fwAttrsFile = new File(target, 'framework-attrs.txt')
if (!fwAttrsFile.exists()) {
    def dump = ['aapt', 'dump', 'resources', frameworkRes].execute().text
    fwAttrsFile.text = (dump =~ /android:attr\/(\w+)/).collect { it[1] }.unique().join('\n')
}
Set fwAttrs = fwAttrsFile.readLines() as Set
// Rewrites what aapt 1 + API-29 framework-res cannot digest in library resource XML
def fixXml = { String t ->
    // aapt 2 shorthand <id name="x"/>
    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    // styleable entry for a newer framework attribute (e.g. android:lStar): declare a local attr
    // "android_X" instead, so that the R.styleable.Foo_android_X field still exists
    t = t.replaceAll(/<attr name="android:(\w+)"(\s*\/?>)/) { all, n, end ->
        fwAttrs.contains(n) ? all : "<attr name=\"android_${n}\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"${end}"
    }
    // theme items / XML attributes that use newer framework attributes: drop them
    t = t.replaceAll(/(?s)<item name="android:(\w+)"[^>]*>.*?<\/item>/) { all, n -> fwAttrs.contains(n) ? all : '' }
    t = t.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, n -> (fwAttrs.contains(n) || n in ['id', 'name']) ? all : '' }
    t
}

def libRes = []          // filtered res dirs of the AARs
def packages = [] as LinkedHashSet
int aars = 0
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    aars++
    File dir = new File(aarRoot, "${a.groupId}/${a.artifactId}-${a.version}")
    File stamp = new File(dir, '.extracted')
    File src = a.file
    if (src.name.endsWith('.aar') && (!stamp.exists() || stamp.lastModified() < src.lastModified())) {
        rmrf(dir); dir.mkdirs()
        new ZipFile(src).withCloseable { z ->
            z.entries().each { e ->
                if (e.directory) return
                def n = e.name
                if (n == 'classes.jar' || n == 'AndroidManifest.xml' || n == 'R.txt' ||
                        n.startsWith('res/') || n.startsWith('libs/') || n.startsWith('assets/')) {
                    File f = new File(dir, n); f.parentFile.mkdirs()
                    f.withOutputStream { os -> os << z.getInputStream(e) }
                }
            }
        }
        stamp.text = src.path
    }
    File classes = new File(dir, 'classes.jar')
    File libs = new File(dir, 'libs')
    def libJars = libs.isDirectory() ? libs.listFiles().findAll { it.name.endsWith('.jar') } : []
    if (classes.exists() && libJars) {
        // libs/*.jar (e.g. emoji2's repackaged flatbuffers) go into one jar with classes.jar: Maven
        // rebuilds project.artifacts for every mojo, so extra artifacts cannot be added from here
        File merged = new File(dir, 'classes-with-libs.jar')
        if (!merged.exists()) {
            def seen = [] as Set
            new java.util.zip.ZipOutputStream(new FileOutputStream(merged)).withCloseable { zos ->
                ([classes] + libJars).each { j ->
                    new ZipFile(j).withCloseable { z ->
                        z.entries().each { e ->
                            if (e.directory || !seen.add(e.name)) return
                            zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
                            zos << z.getInputStream(e)
                            zos.closeEntry()
                        }
                    }
                }
            }
        }
        classes = merged
    }
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = classesHandler
    }

    File rTxt = new File(dir, 'R.txt')
    File res = new File(dir, 'res')
    if (rTxt.exists() && rTxt.length() > 0 && res.isDirectory()) {
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        packages << pkg
        // filtered copy of res/: no folders for API > 29 (values-v31 ...), XML fixed up for aapt 1
        File fr = new File(filteredRes, "${a.groupId}/${a.artifactId}")
        rmrf(fr); fr.mkdirs()
        res.eachDir { d ->
            if (tooNew(d.name)) return
            File od = new File(fr, d.name); od.mkdirs()
            d.eachFile { f ->
                File o = new File(od, f.name)
                if (f.name.endsWith('.xml')) o.text = fixXml(f.text)
                else java.nio.file.Files.copy(f.toPath(), o.toPath())
            }
        }
        libRes << fr
    }
}

// --- aapt ---
rmrf(genDir); genDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', frameworkRes,
           '-J', genDir.path, '-F', resApk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
libRes.each { cmd += ['-S', it.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
if (packages) cmd += ['--extra-packages', packages.join(':')]
def proc = cmd.execute()
def out = new StringBuilder(), err = new StringBuilder()
proc.waitForProcessOutput(out, err)
if (out) log.info(out.toString())
if (proc.exitValue() != 0) {
    log.error(err.toString())
    throw new RuntimeException("aapt failed (${proc.exitValue()}): ${cmd.join(' ')}")
}
project.addCompileSourceRoot(genDir.path)
log.info("android-prep: ${aars} AARs, R classes for ${packages.size()} library packages, ${resApk}")

// --- Robolectric's view of the "merged" app (normally written by AGP) ---
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = manifest.path
props['android_resource_apk'] = resApk.path
if (assets.isDirectory()) props['android_merged_assets'] = assets.path
props['android_custom_package'] = (manifest.text =~ /package="([^"]+)"/)[0][1]
cfg.withOutputStream { props.store(it, 'generated by android-prep.groovy') }

// --- src/main/java less <build.excludes> (one ant-style pattern a line) ---
File mainSrc = new File(base, 'src/main/java')
File linked = new File(target, 'src-main')
rmrf(linked)
def patterns = (project.properties['build.excludes'] ?: '').readLines()*.trim().findAll { it }
def toRegex = { String p ->
    def r = new StringBuilder()
    for (int i = 0; i < p.length(); i++) {
        char ch = p.charAt(i)
        if (p.startsWith('**/', i)) { r << '(.*/)?'; i += 2 }
        else if (p.startsWith('**', i)) { r << '.*'; i += 1 }
        else if (ch == '*') r << '[^/]*'
        else if (ch == '?') r << '[^/]'
        else r << java.util.regex.Pattern.quote(ch as String)
    }
    ~r.toString()
}
def regexes = patterns.collect { toRegex(it) }
int kept = 0, left = 0
mainSrc.eachFileRecurse(groovy.io.FileType.FILES) { f ->
    String rel = mainSrc.toPath().relativize(f.toPath()).toString().replace('\\', '/')
    if (regexes.any { rel ==~ it }) { left++; return }
    File l = new File(linked, rel); l.parentFile.mkdirs()
    java.nio.file.Files.createSymbolicLink(l.toPath(), f.toPath())
    kept++
}
project.compileSourceRoots.remove(mainSrc.path)
project.addCompileSourceRoot(linked.path)
log.info("android-prep: ${kept} source files in the build, ${left} excluded")
