package unnamed;

public final class CompactionCodec extends FileSinkHolder {
    public final int mode;

    public CompactionCodec(int mode) {
        super(10);
        this.mode = mode;
    }

    @Override
    public void encode(MessageParser3 parser) {
        switch (this.mode) {
            case 1:
                StringBuilder tagBuffer = new StringBuilder();
                while (parser.hasMore()) {
                    char chr = parser.currentChar();
                    parser.position++;
                    encodeChar(chr, tagBuffer);
                    if (tagBuffer.length() % 3 == 0) {
                        FileSinkHolder.flushBlock(parser, tagBuffer);
                        int size = parser.position;
                        if (PluginExceptions.countCharsAt(parser.text, size, 3) != 3) {
                            parser.markIndex = 0;
                            break;
                        }
                    }
                }
                finish(parser, tagBuffer);
                return;
            default:
                super.encode(parser);
                return;
        }
    }

    @Override
    public int encodeChar(char chr, StringBuilder output) {
        switch (this.mode) {
            case 0:
                int i = 1;
                if (chr == ' ') {
                    output.append((char) 3);
                } else if (chr >= '0' && chr <= '9') {
                    output.append((char) (chr - 44));
                } else if (chr >= 'a' && chr <= 'z') {
                    output.append((char) (chr - 83));
                } else {
                    if (chr < ' ') {
                        output.append((char) 0);
                        output.append(chr);
                    } else if (chr >= '!' && chr <= '/') {
                        output.append((char) 1);
                        output.append((char) (chr - '!'));
                    } else if (chr >= ':' && chr <= '@') {
                        output.append((char) 1);
                        output.append((char) (chr - '+'));
                    } else if (chr >= '[' && chr <= '_') {
                        output.append((char) 1);
                        output.append((char) (chr - 'E'));
                    } else if (chr == '`') {
                        output.append((char) 2);
                        output.append((char) (chr - '`'));
                    } else if (chr >= 'A' && chr <= 'Z') {
                        output.append((char) 2);
                        output.append((char) (chr - '@'));
                    } else if (chr >= '{' && chr <= 127) {
                        output.append((char) 2);
                        output.append((char) (chr - '`'));
                    } else {
                        // characters above 127 are emitted as an upper-shift followed by the lower half
                        String upperShift = "\u0001\u001e";
                        output.append(upperShift);
                        char lowered = (char) (chr -128);
                        return 2 + encodeChar(lowered, output);
                    }
                    i = 2;
                }
                return i;
            default:
                int res = 1;
                switch (chr) {
                    case '\r':
                        output.append((char) 0);
                        break;
                    case ' ':
                        output.append((char) 3);
                        break;
                    case '*':
                        output.append((char) 1);
                        break;
                    case '>':
                        output.append((char) 2);
                        break;
                    default:
                        if (chr >= '0' && chr <= '9') {
                            output.append((char) (chr - 44));
                            break;
                        } else if (chr < 'A' || chr > 'Z') {
                            PluginExceptions.throwIllegalChar(chr);
                            throw null;
                        } else {
                            output.append((char) (chr - 51));
                            break;
                        }
                }
                return res;
            }
    }

    @Override
    public final int getShiftWidth() {
        switch (this.mode) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

    @Override
    public void finish(MessageParser3 parser, StringBuilder buffer) {
        switch (this.mode) {
            default:
                super.finish(parser, buffer);
                return;
            case 1:
                StringBuilder textBuffer = (StringBuilder) parser.textBuffer;
                parser.ensureCapacity(textBuffer.length());
                int available = ((ParserState) parser.cachedState).totalLength - textBuffer.length();
                int pending = buffer.length();
                parser.position -= pending;
                String text = parser.text;
                int remaining = text.length() - parser.limit - parser.position;
                if (remaining > 1 || available > 1 || remaining != available) {
                    parser.appendChar('\u00fe');
                }
                if (parser.markIndex < 0) {
                    parser.markIndex = 0;
                }
                return;
        }
    }
}
