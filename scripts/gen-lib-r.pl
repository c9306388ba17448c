#!/usr/bin/perl
# Writes the R class of each library package with only the symbols of that library's R.txt,
# the values taken from the app's R.txt (the one aapt wrote for the merged resources).
# usage: gen-lib-r.pl <app R.txt> <out dir> <package> <lib R.txt> [<package> <lib R.txt> ...]
use strict;
use warnings;
use File::Path qw(make_path);

my ($app_txt, $out, @pairs) = @ARGV;
my (%value, %kind);
open(my $fh, '<', $app_txt) or die "$app_txt: $!";
while (<$fh>) {
    chomp;
    next unless /^(int(?:\[\])?) (\w+) (\w+) (.*)$/;
    $value{"$2 $3"} = $4;
    $kind{"$2 $3"} = $1;
}
close $fh;

my %symbols;    # package => { "type name" => kind }
while (@pairs) {
    my ($pkg, $txt) = splice(@pairs, 0, 2);
    open(my $lib, '<', $txt) or die "$txt: $!";
    while (<$lib>) {
        chomp;
        next unless /^(int(?:\[\])?) (\w+) (\w+) /;
        $symbols{$pkg}{"$2 $3"} = $1;
    }
    close $lib;
}

for my $pkg (sort keys %symbols) {
    my %by_type;
    for my $key (keys %{ $symbols{$pkg} }) {
        my ($type, $name) = split / /, $key;
        push @{ $by_type{$type} }, $name;
    }
    (my $dir = $pkg) =~ s{\.}{/}g;
    $dir = "$out/$dir";
    make_path($dir);
    open(my $r, '>', "$dir/R.java") or die "$dir/R.java: $!";
    print $r "package $pkg;\n\npublic final class R {\n    private R() {}\n";
    for my $type (sort keys %by_type) {
        print $r "    public static final class $type {\n        private $type() {}\n";
        for my $name (sort @{ $by_type{$type} }) {
            my $k = $symbols{$pkg}{"$type $name"};
            my $v = $value{"$type $name"};
            if ($k eq 'int[]') {
                $v = defined $v ? $v : '{ }';
                print $r "        public static final int[] $name = $v;\n";
            } else {
                # an android: attribute that aapt's older framework lacks (lStar) takes the
                # index of the library's own attribute of that name
                $v = $value{"styleable $1_$2"} if !defined $v && $type eq 'styleable' && $name =~ /^(\w+?)_android_(\w+)$/;
                $v = defined $v ? $v : '0';
                print $r "        public static final int $name = $v;\n";
            }
        }
        print $r "    }\n";
    }
    print $r "}\n";
    close $r;
}
