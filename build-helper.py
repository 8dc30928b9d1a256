#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
2. Links the app's resources and assets with the AARs' ones through Debian's aapt 1 into target/resources.ap_ and
   R.txt.
3. Writes the R class of every package the code uses (the app's, each AAR's) from R.txt into
   target/generated-sources/r, all with the ids of this one aapt run, and fails where a first-commit R class kept
   as source (src/main/java/**/R.java) gives an entry of the linked table another id (public.xml pins them).
4. Compiles the JNI libraries of src/main/c/<name>/*.c into target/native/lib<name>.so.
5. Writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.abspath(__file__))
T = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.zalvono.bee.drive.cn'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# R packages that the sources use besides the manifest's: the first-commit R classes that stay in the build
# (com.zalvono.string, sylib.labellist, sylib.sheetview, sylibx.passcode, sylibx.pdftool) are not written again.
OWN_R_PACKAGES = [
    'com.zalvono.dsdrive', 'com.zalvono.sylibx.beestation.resource', 'com.zalvono.sylibx.synoactionsheet.core',
    'com.zalvono.sylibx.bee.fileicon', 'com.zalvono.sylibx.inappupdate.common', 'com.zalvono.sylib.ui3',
    'com.zalvono.sylib.syapi_http3', 'com.zalvono.sylib.syapi_common', 'com.zalvono.uiguideline',
    'com.zalvono.sylib.core', 'com.zalvono.sylibx.style', 'com.zalvono.syphotobackup', 'com.zalvono.core',
]


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(' '.join(cmd) + '\n' + r.stdout + r.stderr)
        sys.exit(r.returncode)
    return r.stdout


def aar_list(name):
    path = os.path.join(T, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                jar = zipfile.ZipFile(z.open(entry))
                for member in jar.namelist():
                    # Kotlin finds a library's top-level functions through its .kotlin_module file
                    if member.endswith('.class') or member.endswith('.kotlin_module'):
                        jar.extract(member, dest)


def fix_res(res_dir):
    """Rewrites what aapt 1 rejects in newer AAR resources."""
    values = glob.glob(os.path.join(res_dir, 'values*', '*.xml'))
    macros = {}
    for path in values:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding='utf-8').read()))
    for path in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], new)
        if path in values:
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def extract_aar(aar, out):
    """Unzips res/ and R.txt of one AAR into out; returns (package, res dir or None, R.txt or None)."""
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)
        for entry in names:
            if entry.startswith('res/') or entry.startswith('assets/') or entry == 'R.txt':
                z.extract(entry, out)
    res = os.path.join(out, 'res')
    has_res = os.path.isdir(res) and any(os.scandir(res))
    if has_res:
        fix_res(res)
    rtxt = os.path.join(out, 'R.txt')
    return package, res if has_res else None, rtxt if os.path.exists(rtxt) else None


def framework_extra():
    """An 'android' package with the android.R attrs newer than framework-res (API 29) that AAR resources use."""
    out = os.path.join(T, 'framework-extra')
    apk = os.path.join(out, 'extra.apk')
    if os.path.exists(apk):
        return apk
    jar = glob.glob(os.path.join(sys.argv[1], 'org/robolectric/android-all/15-robolectric-14663667-2/*.jar'))
    dump = run(['aapt', 'dump', 'resources', FRAMEWORK])
    have = set(re.findall(r'android:\^?(\w+)(?:-private)?/(\w+):', dump))
    defs = {'attr': '<attr name="%s" format="reference|color|dimension|float|integer|string|boolean"/>',
            'color': '<color name="%s">#ff000000</color>', 'dimen': '<dimen name="%s">0dp</dimen>',
            'string': '<string name="%s"></string>', 'integer': '<integer name="%s">0</integer>',
            'bool': '<bool name="%s">false</bool>', 'id': '<item type="id" name="%s"/>',
            'drawable': '<drawable name="%s">#00000000</drawable>'}
    res = os.path.join(out, 'res', 'values')
    os.makedirs(res, exist_ok=True)
    with open(os.path.join(res, 'public.xml'), 'w') as f:
        f.write('<resources>\n')
        for rtype, form in defs.items():
            javap = run(['javap', '-cp', jar[0], '-constants', 'android.R$' + rtype])
            for name, value in re.findall(r'public static final int (\w+) = (\d+);', javap):
                if (rtype, name) not in have:
                    f.write(form % name + '\n')
                    f.write(f'<public type="{rtype}" name="{name}" id="0x{int(value):08x}"/>\n')
        f.write('</resources>\n')
    with open(os.path.join(out, 'AndroidManifest.xml'), 'w') as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'), '-S', os.path.join(out, 'res'),
         '-I', FRAMEWORK, '-F', apk])
    return apk


def parse_rtxt(path):
    entries = {}
    for line in open(path):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if m:
            entries[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return entries


def check_kept_r(app):
    """Exits when an id of a first-commit R class kept as source differs from the linked table's."""
    numbers = lambda text: [int(n, 0) for n in re.findall(r'0x[0-9a-fA-F]+|\d+', text)]
    wrong = []
    for path in sorted(glob.glob(os.path.join(BASE, 'src', 'main', 'java', '**', 'R.java'), recursive=True)):
        parts = re.split(r'public static final class (\w+)', open(path, encoding='utf-8').read())
        for rtype, body in zip(parts[1::2], parts[2::2]):
            for name, value in re.findall(r'public static final int(?:\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', body):
                linked = app.get((rtype, name))
                if linked and numbers(linked[1]) != numbers(value):
                    wrong.append(f'{os.path.relpath(path, BASE)}: {rtype}.{name} = {value.strip()}, linked {linked[1]}')
    if wrong:
        sys.stderr.write('R ids that public.xml must pin:\n' + '\n'.join(wrong) + '\n')
        sys.exit(1)


def write_r(package, keys, app):
    types = {}
    for key in keys:
        if key in app:
            types.setdefault(key[0], []).append(key)
    if not types:
        return
    lines = [f'package {package};\n', '/* Written by build-helper.py from aapt\'s R.txt. */',
             'public final class R {', '  private R() {}']
    for rtype in sorted(types):
        lines.append(f'  public static final class {rtype} {{')
        lines.append(f'    private {rtype}() {{}}')
        for key in sorted(types[rtype]):
            kind, value = app[key]
            lines.append(f'    public static final {kind} {key[1]} = {value};')
        lines.append('  }')
    lines.append('}')
    path = os.path.join(T, 'generated-sources', 'r', *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def build_native():
    java_home = os.environ.get('JAVA_HOME') or os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    out = os.path.join(T, 'native')
    os.makedirs(out, exist_ok=True)
    for lib in sorted(glob.glob(os.path.join(BASE, 'src', 'main', 'c', '*'))):
        sources = sorted(glob.glob(os.path.join(lib, '*.c')))
        if sources:
            run(['gcc', '-shared', '-fPIC', '-O2', '-I' + os.path.join(java_home, 'include'),
                 '-I' + os.path.join(java_home, 'include', 'linux'), '-o',
                 os.path.join(out, 'lib' + os.path.basename(lib) + '.so')] + sources)


def main():
    runtime, test = aar_list('aar-runtime.txt'), aar_list('aar-test.txt')
    classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
    stamp = os.path.join(T, 'aar', 'stamp')
    key = '\n'.join(runtime + ['--'] + test)
    aars = []
    if not (os.path.exists(stamp) and open(stamp).read() == key):
        shutil.rmtree(os.path.join(T, 'aar'), ignore_errors=True)
        for aar in runtime:
            unzip_classes(aar, classes)
        for aar in test:
            if aar not in runtime:
                unzip_classes(aar, test_classes)
        for i, aar in enumerate(runtime):
            extract_aar(aar, os.path.join(T, 'aar', '%03d' % i))
        open(stamp, 'w').write(key)
    for i, aar in enumerate(runtime):
        out = os.path.join(T, 'aar', '%03d' % i)
        with zipfile.ZipFile(aar) as z:
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)
        res = os.path.join(out, 'res')
        rtxt = os.path.join(out, 'R.txt')
        aars.append((package, res if os.path.isdir(res) else None, rtxt if os.path.exists(rtxt) else None))

    gen = os.path.join(T, 'aapt')
    os.makedirs(gen, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-S', os.path.join(BASE, 'src', 'main', 'res')]
    for _, res, _ in aars:
        if res:
            cmd += ['-S', res]
    # One assets folder for aapt: the AARs' assets, then the app's over them
    assets = os.path.join(T, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for i, _ in enumerate(runtime):
        if os.path.isdir(os.path.join(T, 'aar', '%03d' % i, 'assets')):
            shutil.copytree(os.path.join(T, 'aar', '%03d' % i, 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(os.path.join(BASE, 'src', 'main', 'assets')):
        shutil.copytree(os.path.join(BASE, 'src', 'main', 'assets'), assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-I', framework_extra(), '-J', gen, '--output-text-symbols', gen,
            '-F', os.path.join(T, 'resources.ap_')]
    run(cmd)
    app = parse_rtxt(os.path.join(gen, 'R.txt'))
    check_kept_r(app)

    shutil.rmtree(os.path.join(T, 'generated-sources', 'r'), ignore_errors=True)
    for package in [APP_PACKAGE] + OWN_R_PACKAGES:
        write_r(package, app.keys(), app)
    done = set([APP_PACKAGE] + OWN_R_PACKAGES)
    for package, _, rtxt in aars:
        if rtxt and package not in done:
            done.add(package)
            write_r(package, parse_rtxt(rtxt).keys(), app)

    build_native()

    config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'resources.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    main()
