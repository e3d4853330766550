#!/usr/bin/env python3
"""Build step that Maven runs before compiling (see pom.xml).

Unpacks the AAR libraries' classes into target/classes (the test AARs into
target/test-aar/classes), compiles the app's resources with Debian's aapt into R.java and
target/resources.ap_, writes each library's R class from its R.txt, and tells Robolectric
where the manifest and the resources are.
"""
import io, os, re, subprocess, zipfile

ROOT = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(ROOT, 'target')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APK = os.path.join(TARGET, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
TYPES = {}


def unpack(folder, dest):
    """Extracts every AAR's jars into dest; returns {package: R.txt text}."""
    symbols = {}
    for name in sorted(n for n in os.listdir(folder) if n.endswith('.aar')):
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or re.match(r'libs/.*\.jar$', entry):
                    zipfile.ZipFile(io.BytesIO(aar.read(entry))).extractall(dest)
                elif (name.startswith('utilcodex') and re.match(r'res/(layout|drawable|xml)', entry)
                      or entry == 'res/drawable/abc_vector_test.xml'):
                    # utilcode's toast layout; the drawable appcompat's image views check on first use
                    aar.extract(entry, os.path.join(TARGET, 'library-res'))
            if 'R.txt' in aar.namelist():
                package = re.search(rb'package="([^"]+)"', aar.read('AndroidManifest.xml')).group(1)
                symbols[package.decode()] = aar.read('R.txt').decode()
    return symbols


def read_ids(text):
    return {(t, n): int(v, 16) for kind, t, n, v in
            (line.split(None, 3) for line in text.splitlines() if line.startswith('int '))
            if t != 'styleable'}


def library_r(package, text, app_ids, ids):
    """R.java for one library: the app's id where it has the name, else one unique id."""
    def rid(t, n):
        if (t, n) in app_ids:
            return app_ids[(t, n)]
        if (t, n) not in ids:
            ids[(t, n)] = 0x7e000000 | TYPES.setdefault(t, len(TYPES) + 1) << 16 | len(ids)
        return ids[(t, n)]

    classes, styleable = {}, None
    for line in text.splitlines():
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, t, n, v = parts
        if kind == 'int[]':
            values = [int(x, 0) for x in v.strip('{} ').split(',') if x.strip()]
            styleable = [n, values, [None] * len(values)]
            classes.setdefault('styleable', []).append(styleable)
        elif t == 'styleable':
            attr = n[len(styleable[0]) + 1:]
            index = int(v)
            if attr.startswith('android_'):
                styleable[2][index] = (styleable[1][index], n)  # framework attr: keep its id
            else:
                styleable[2][index] = (rid('attr', attr), n)
        else:
            classes.setdefault(t, []).append('%s = 0x%08x' % (n, rid(t, n)))
    out = ['package %s;\n\npublic final class R {' % package]
    for t, members in sorted(classes.items()):
        out.append('  public static final class %s {' % t)
        for m in members:
            if t != 'styleable':
                out.append('    public static final int %s;' % m)
                continue
            name, _, attrs = m
            attrs = sorted(a for a in attrs if a)
            out.append('    public static final int[] %s = {%s};' % (name, ', '.join('0x%08x' % a[0] for a in attrs)))
            out += ['    public static final int %s = %d;' % (a[1], i) for i, a in enumerate(attrs)]
        out.append('  }')
    out.append('}\n')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(out))


def main():
    libraries = unpack(os.path.join(TARGET, 'aar'), os.path.join(TARGET, 'classes'))
    unpack(os.path.join(TARGET, 'test-aar'), os.path.join(TARGET, 'test-aar', 'classes'))
    os.makedirs(GEN, exist_ok=True)
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
                    '-S', os.path.join(ROOT, 'src', 'main', 'res'), '-S', os.path.join(TARGET, 'library-res', 'res'),
                    '-I', FRAMEWORK, '-J', GEN, '--output-text-symbols', TARGET, '-F', APK], check=True)
    with open(os.path.join(TARGET, 'R.txt')) as f:
        app_ids = read_ids(f.read())
    ids = {}
    for package, text in libraries.items():
        library_r(package, text, app_ids, ids)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=avsd.iiqdk.qjab\n'
                % (MANIFEST, APK))


if __name__ == '__main__':
    main()
