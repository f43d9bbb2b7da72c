// Plain stand-in for the Alipay-style result checker (ResultChecker): every result fails the sign check (1) unless a test sets an answer.
package unnamed;

public final class PayResultParser {
    private static int answer = 1;
    private String content;

    public PayResultParser(String content) {
        this.content = content;
    }

    public static void setAnswer(int code) {
        answer = code;
    }

    public int verify(String key) {
        return answer;
    }
}
