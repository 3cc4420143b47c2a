// Stand-in for the Smooch chat SDK (not served by any registry): the person the live chat is for.
package io.smooch.core;

public final class User {
    private static final User currentUser = new User();
    private String firstName;
    private String lastName;
    private String email;

    public static User getCurrentUser() {
        return currentUser;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
