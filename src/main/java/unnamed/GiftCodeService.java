package unnamed;

/** Sends gift codes the user entered (or that came with a link) to the server to be redeemed. */
public interface GiftCodeService {
    void sendGiftCode(String code);
}
