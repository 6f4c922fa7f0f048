package app.platform;

/** Проверка разрешения {@code READ_PHONE_STATE} через {@code Context.checkSelfPermission}. */
public final class PhonePermissionCheck {
    public static int checkPhoneStatePermission(android.content.Context context) {
        // Returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1); it never asks the user.
        return context.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE);
    }
}
